/*
 * Splits a phrase on spaces and joins neighbouring syllables with '_' where a Viterbi search over
 * four tags per syllable puts them in one word. The constructor loads both models once.
 * segmentPhrase lowercases the phrase and replaces tokens that contain any non-letter with a
 * placeholder. It runs findCriticalPathWithLogarit, then re-splits the original phrase so the
 * output keeps the input's casing. Each transition score comes from getUnigramProbability, which
 * mixes the two models with Config.landa; the scores pass through a shifted log and are summed
 * along the path.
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

public class ProbabilityBasedSegmenter implements PhraseSegmenter {

    /**
     * Outer key is the current "syllable_tag" or "END"; the inner key is the previous
     * "syllable_tag" or "BEGIN".
     */
    private HashMap<String, HashMap<String, Double>> unigramModel;
    /**
     * Keyed by the current "syllable_tag" or "END" alone, with no dependence on the previous item.
     */
    private HashMap<String, Double> bigramModel;

    /**
     * dataPath is a directory, and the file names inside it come from Config.
     */
    public ProbabilityBasedSegmenter(String dataPath) {
        Data data = new Data();
        unigramModel = data.loadUnigramModel(dataPath + "/" + Config.unigramModelPath);
        bigramModel = data.loadBiGramModel(dataPath + "/" + Config.bigramModel);
    }

    public String segmentPhrase(String phrase) {
        StringBuilder output = new StringBuilder("");

        ArrayList<String> syllables = getSyllables(phrase.toLowerCase());
        if (syllables.isEmpty()) {
            return "";
        }
        Integer[] criticalPath = findCriticalPathWithLogarit(syllables);
        // Both tokenisers split on spaces only, so this list has the same length as the scored one
        // and criticalPath indexes line up.
        syllables = getOriginalSyllables(phrase);
        int length = syllables.size();
        length--;
        for (int i = 0; i < length; i++) {
            output.append(syllables.get(i));
            // Tag pairs 1→2, 2→3, 1→3 and 2→2 join with '_', and every other pair gets a space.
            // For example, the path [1,2,3,0] over "a b c d" yields "a_b_c d".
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
        // The last syllable is appended with no separator after it.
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

    /**
     * A token with any non-letter character, such as "12" or "a1", becomes "xxx", so all of them
     * share one model key.
     */
    private ArrayList<String> getSyllables(String input) {
        ArrayList<String> syllables = new ArrayList<String>();

        StringTokenizer tk = new StringTokenizer(input, " ");
        String syl;
        while (tk.hasMoreTokens()) {
            syl = tk.nextToken();
            if (numberContainCheck(syl)) {
                syllables.add("xxx");
            } else {
                syllables.add(syl);
            }
        }
        return syllables;
    }

    private boolean numberContainCheck(String syllable) {
        for (int i = 0; i < syllable.length(); i++) {
            if (!Character.isLetter(syllable.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    // Viterbi search over the four position tags of each syllable
    private Integer[] findCriticalPathWithLogarit(ArrayList<String> syllables) {
        int length = syllables.size();

        // criticalValue[j][i] is the best summed score of any path that ends with syllable i
        // tagged j. path[j][i] is the tag of syllable i-1 on that path.
        Double[][] criticalValue = new Double[4][length];
        Integer[][] path = new Integer[4][length + 1];
        Integer[] criticalPath = new Integer[length];

        double maxValue, currentValue;
        int maxPath;

        for (int i = 0; i < 4; i++) {
            // The first syllable is scored against "BEGIN" for each of the four tags.
            criticalValue[i][0] = log(getUnigramProbability(syllables.get(0) + "_" + i, "BEGIN"));
            path[i][0] = 0;
        }

        for (int i = 1; i < length; i++) {
            for (int j = 0; j < 4; j++) {
                // The k=0 score seeds the maximum and the comparison is strict, so ties keep the
                // lowest previous tag.
                maxValue = criticalValue[0][i - 1] + log(getUnigramProbability(syllables.get(i) + "_" + j, syllables.get(i - 1) + "_0"));
                maxPath = 0;
                for (int k = 1; k < 4; k++) {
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

        // The END transition picks the best final tag the same way, seeded from tag 0.
        maxValue = criticalValue[0][length - 1] + log(getUnigramProbability("END", syllables.get(length - 1) + "_0"));
        maxPath = 0;
        for (int k = 1; k < 4; k++) {
            currentValue = criticalValue[k][length - 1] + log(getUnigramProbability("END", syllables.get(length - 1) + "_" + k));
            if (maxValue < currentValue) {
                maxValue = currentValue;
                maxPath = k;
            }
        }

        criticalPath[length - 1] = maxPath;
        // Walks the back-pointers from the final tag to recover one tag per syllable.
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
     * Returns landa*p + (1-landa)*b. Here b is the bigramModel value for the current item, or 0 if
     * absent, and p is the nested value for the current and previous items. If either nested
     * lookup misses, only the b part is returned. With landa 0.8, p 0.5 and b 0.2 the result is
     * 0.4 + 0.04 = 0.44.
     */
    private double getUnigramProbability(String currentSyllable, String previousSyllable) {
        Double bigram = bigramModel.get(currentSyllable);
        if (bigram == null) {
            bigram = 0.0;
        }
        double pBigram = (1 - Config.landa) * bigram;
        HashMap<String, Double> innerHashMap;
        if ((innerHashMap = unigramModel.get(currentSyllable)) == null) {
            return pBigram;
        }

        Double p;
        if ((p = innerHashMap.get(previousSyllable)) == null) {
            return pBigram;
        }
        return Config.landa * p + pBigram;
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
