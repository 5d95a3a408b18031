/*
 * Segments a phrase with the same pipeline as ProbabilityBasedSegmenter: split on spaces, tag by a
 * Viterbi search, then join with '_' or a space. It loads its models from different Config paths
 * and adds a fixed dictionary bonus to each transition score. Only tokens with a digit become the
 * "xxx" placeholder. The search tries all four previous tags from a maximum seeded at 0. The
 * constructor must finish loading the models and the Dictionary before segmentPhrase is called.
 */
package vn.com.ralmelin.vnwordsegmentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import vn.com.ralmelin.interfaces.PhraseSegmenter;
import vn.com.ralmelin.util.Config;
import vn.com.ralmelin.util.Dictionary;

public class ProbabilityBasedSegmenterWithDictFeature implements PhraseSegmenter {

    private HashMap<String, HashMap<String, Double>> unigramModel;
    private HashMap<String, Double> bigramModel;
    /**
     * Consulted in getUnigramProbability for every candidate transition.
     */
    private Dictionary dict;

    public ProbabilityBasedSegmenterWithDictFeature(String dataPath) {
        Data data = new Data();
        unigramModel = data.loadUnigramModel(dataPath + "/" + Config.unigramModelNewPath);
        bigramModel = data.loadBiGramModel(dataPath + "/" + Config.bigramModelNewPath);
        dict = new Dictionary(dataPath + "/" + Config.dictionary);
    }

    public String segmentPhrase(String phrase) {
        StringBuilder output = new StringBuilder("");

        // The lowercased, placeholder-substituted tokens serve only for scoring; output uses the
        // original tokens.
        ArrayList<String> syllables = getSyllables(phrase.toLowerCase());
        if (syllables.isEmpty()) {
            return "";
        }
        Integer[] criticalPath = findCriticalPathWithLogarit(syllables);
        // Splitting on spaces only keeps the token count equal to the scored list, so criticalPath
        // indexes match.
        syllables = getOriginalSyllables(phrase);
        int length = syllables.size();
        length--;
        for (int i = 0; i < length; i++) {
            output.append(syllables.get(i));
            // Tag pairs 1→2, 2→3, 1→3 and 2→2 join with '_'; for example, [1,3,0] over "a b c"
            // gives "a_b c".
            if (criticalPath[i] == 1 && criticalPath[i + 1] == 2) {
                output.append('_');
            } else if (criticalPath[i] == 2 && criticalPath[i + 1] == 3) {
                output.append('_');
            } else if (criticalPath[i] == 1 && criticalPath[i + 1] == 3) {
                output.append('_');
            } else if (criticalPath[i] == 2 && criticalPath[i + 1] == 2) {
                output.append('_');
            } else {
                output.append(' ');
            }
        }
        output.append(syllables.get(length));
        return output.toString();
    }

    private ArrayList<String> getOriginalSyllables(String input) {
        ArrayList<String> syllables = new ArrayList<String>();

        StringTokenizer tk = new StringTokenizer(input, " ");
        while (tk.hasMoreTokens()) {
            syllables.add(tk.nextToken());
        }
        return syllables;
    }

    private ArrayList<String> getSyllables(String input) {
        ArrayList<String> syllables = new ArrayList<String>();

        StringTokenizer tk = new StringTokenizer(input, " ");
        String syl;
        while (tk.hasMoreTokens()) {
            syl = tk.nextToken();
            if (numberContainCheck(syl)) {
                // A token with any digit, such as "12" or "a1", becomes "xxx"; punctuation alone
                // does not trigger this.
                syllables.add("xxx");
            } else {
                syllables.add(syl);
            }
        }
        return syllables;
    }

    private boolean numberContainCheck(String syllable) {
        for (int i = 0; i < syllable.length(); i++) {
            if (Character.isDigit(syllable.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    // Viterbi search over the four position tags of each syllable
    private Integer[] findCriticalPathWithLogarit(ArrayList<String> syllables) {
        int length = syllables.size();

        // criticalValue[j][i] holds the best path score ending with syllable i tagged j.
        // path[j][i] holds the tag of syllable i-1 on that path.
        Double[][] criticalValue = new Double[4][length];
        Integer[][] path = new Integer[4][length + 1];
        Integer[] criticalPath = new Integer[length];

        double maxValue, currentValue;
        int maxPath;

        for (int i = 0; i < 4; i++) {
            // The first syllable is scored against "BEGIN" for each tag, including the dictionary
            // check with "BEGIN" as the previous item.
            criticalValue[i][0] = log(getUnigramProbability(syllables.get(0) + "_" + i, "BEGIN"));
            path[i][0] = 0;
        }

        for (int i = 1; i < length; i++) {
            for (int j = 0; j < 4; j++) {
                // Seeding at 0 with a strict comparison means ties, including every candidate
                // scoring 0, resolve to the lowest tag.
                maxValue = 0;
                maxPath = 0;
                for (int k = 0; k < 4; k++) {
                    currentValue = criticalValue[k][i - 1] + log(getUnigramProbability(syllables.get(i) + "_" + j, syllables.get(i - 1) + "_" + k));
                    if (maxValue < currentValue) {
                        maxValue = currentValue;
                        maxPath = k;
                    }
                }
                criticalValue[j][i] = maxValue;
                path[j][i] = maxPath;
            }
        }

        // The END transition is tried from every tag, as the middle positions are.
        maxValue = 0;
        maxPath = 0;
        for (int k = 0; k < 4; k++) {
            currentValue = criticalValue[k][length - 1] + log(getUnigramProbability("END", syllables.get(length - 1) + "_" + k));
            if (maxValue < currentValue) {
                maxValue = currentValue;
                maxPath = k;
            }
        }

        criticalPath[length - 1] = maxPath;
        // Follows the back-pointers from the chosen final tag down to the first syllable.
        for (int i = length - 1; i > 0; i--) {
            criticalPath[i - 1] = path[criticalPath[i]][i];
        }

        return criticalPath;
    }

    // shifted by one so a zero probability stays finite
    private double log(double i) {
        // For p in [0,1] the term lies in [0, ln 2]; for example, p = 0.5 gives about 0.405.
        return Math.log(i + 1);
    }

    /**
     * Returns alpha*p + belta*b + gamma when isInDict holds; p and b are looked up as in the plain
     * segmenter. The dictionary bonus is added even when the model lookups miss. The strings given
     * to isInDict carry the "_tag" suffix, or are "BEGIN" or "END". With alpha 0.5, belta 0.3,
     * gamma 0.2, p 0.4, b 0.1 and a dictionary hit, the result is 0.2 + 0.03 + 0.2 = 0.43.
     */
    private double getUnigramProbability(String currentSyllable, String previousSyllable) {
        Double bigram = bigramModel.get(currentSyllable);
        if (bigram == null) {
            bigram = 0.0;
        }
        double pBigram = Config.belta * bigram;

        Double pDict = 0.0;
        if (dict.isInDict(previousSyllable, currentSyllable)) {
            pDict = Config.gamma;
        }

        HashMap<String, Double> innerHashMap;
        if ((innerHashMap = unigramModel.get(currentSyllable)) == null) {
            return pBigram + pDict;
        }

        Double p;
        if ((p = innerHashMap.get(previousSyllable)) == null) {
            return pBigram + pDict;
        }
        return Config.alpha * p + pBigram + pDict;
    }

    /**
     * Prints every nested entry as "outer inner weight", one per line.
     */
    private void testParameter() {
        Set<Map.Entry<String, HashMap<String, Double>>> entrySet = unigramModel.entrySet();
        Iterator<Map.Entry<String, HashMap<String, Double>>> it = entrySet.iterator();
        HashMap<String, Double> innerHashMap = null;
        Map.Entry<String, HashMap<String, Double>> entry;
        Set<Map.Entry<String, Double>> entrySet2;
        Iterator<Map.Entry<String, Double>> it2;
        Map.Entry<String, Double> entry2;
        while (it.hasNext()) {
            entry = it.next();
            innerHashMap = entry.getValue();
            entrySet2 = innerHashMap.entrySet();
            it2 = entrySet2.iterator();
            while (it2.hasNext()) {
                entry2 = it2.next();
                System.out.println(entry.getKey() + " "
                        + entry2.getKey() + " " + entry2.getValue());
            }

        }
    }
}
