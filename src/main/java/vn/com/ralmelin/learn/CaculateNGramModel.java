/*
 * Learns word statistics from a corpus file with one space-separated sentence per line. learn()
 * lowercases each line, counts how often each token occurs and how often each token is preceded by
 * each other token, with BEGIN before the first token and an END entry after the last.
 * normalization() turns the preceding-token counts into per-token fractions and the occurrence
 * counts into fractions of all tokens. learn() writes the fractions to matrixPath while
 * saveCountToFile writes the raw pair counts and the token fractions to paths fixed in Config. The
 * maps are never cleared, so repeated learn() calls on one instance add to earlier counts.
 */
package vn.com.ralmelin.learn;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import vn.com.ralmelin.util.Config;

public class CaculateNGramModel {
	/**
	 * Defaults used by the no-argument constructor and therefore by main.
	 */
	private String corpusPath = Config.modelPath + Config.newCorpus;
	private String matrixPath = Config.modelPath + Config.unigramModelNewPath;
	/**
	 * Keyed by a token, then by the token seen just before it or BEGIN; END is a key whose inner
	 * map counts the last token of each line.
	 */
	private HashMap<String, HashMap<String, Integer>> count;
	/**
	 * Same shape as count, each inner count divided by the sum of its inner map, so each inner map
	 * sums to 1.
	 */
	private HashMap<String, HashMap<String, Double>> unigramModel;
	/**
	 * Occurrences per lowercased token; BEGIN and END are not counted here.
	 */
	private HashMap<String, Integer> wordCount;
	/**
	 * Each token's count divided by the total of all counted tokens; null until normalization()
	 * runs.
	 */
	private HashMap<String, Double> bigramModel;

	public CaculateNGramModel() {
		wordCount = new HashMap<String, Integer>();
		unigramModel = new HashMap<String, HashMap<String, Double>>();
		count = new HashMap<String, HashMap<String, Integer>>();
	}

	public CaculateNGramModel(String newCorpusPath, String newMatrixPath) {
		wordCount = new HashMap<String, Integer>();
		unigramModel = new HashMap<String, HashMap<String, Double>>();
		count = new HashMap<String, HashMap<String, Integer>>();
		this.corpusPath = newCorpusPath;
		this.matrixPath = newMatrixPath;
	}

	/**
	 * Replaces both paths and learns again; counts from earlier runs on this instance are kept.
	 */
	public void learn(String newCorpusPath, String newMatrixPath) {
		this.corpusPath = newCorpusPath;
		this.matrixPath = newMatrixPath;
		learn();
	}

	public static void main(String[] args) {
		// test

		CaculateNGramModel learn = new CaculateNGramModel();
		learn.learn();

	}

	/**
	 * Example: the single line "A b a" gives wordCount a=2, b=1 and count a={BEGIN:1, b:1},
	 * b={a:1}, END={a:1}.
	 */
	public void learn() {
		try {

			Scanner scanner = new Scanner(new File(corpusPath));
			FileWriter out = new FileWriter(new File(matrixPath));

			// hasNext looks for a token, so trailing blank lines end the loop, but a blank line
			// before more text is read and records only END after BEGIN.
			while (scanner.hasNext()) {
				Integer t;
				StringTokenizer tk = new StringTokenizer(scanner.nextLine()
						.toLowerCase(), " ");
				String previous = "BEGIN";
				while (tk.hasMoreTokens()) {
					String current = tk.nextToken();
					// count
					if (!wordCount.containsKey(current)) {
						t = 1;
					} else {
						t = wordCount.get(current);
						t += 1;
					}

					wordCount.put(current, t);
					// count how often current follows previous
					HashMap<String, Integer> depper = null;
					Integer preWeight = null;
					if ((depper = count.get(current)) != null) {
						preWeight = depper.get(previous);
						if (preWeight == null) {
							preWeight = 1;
						} else {
							preWeight += 1;
						}
					} else {
						depper = new HashMap<String, Integer>();
						preWeight = 1;
					}

					depper.put(previous, preWeight);

					count.put(current, depper);
					previous = current;
				}
				// The last token of the line, or BEGIN for an empty line, is recorded as preceding
				// END.
				String current = "END";
				HashMap<String, Integer> depper = null;
				Integer preWeight = null;
				if ((depper = count.get(current)) != null) {
					preWeight = depper.get(previous);
					if (preWeight == null) {
						preWeight = 1;
					} else {
						preWeight += 1;
					}
				} else {
					depper = new HashMap<String, Integer>();
					preWeight = 1;
				}

				depper.put(previous, preWeight);
				count.put(current, depper);
				previous = current;
			}
			scanner.close();
			// normalize
			normalization();
			// These two output paths come from Config, not from the constructor arguments.
			saveCountToFile(Config.modelPath + Config.unigramCount, Config.modelPath + Config.bigramModelNewPath);
			// Each output line is token, preceding token and fraction, tab separated.
			for (Map.Entry<String, HashMap<String, Double>> entry : unigramModel.entrySet()) {
				HashMap<String, Double> innerHashMap = entry.getValue();
				for (Map.Entry<String, Double> entry2 : innerHashMap.entrySet()) {
					out.write(entry.getKey() + "\t" + entry2.getKey() + "\t"
							+ entry2.getValue() + "\n");

				}
			}
			out.close();

		} catch (Exception ex) {
			Logger.getLogger(CaculateNGramModel.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	private void saveCountToFile(String unigramFile, String bigramFile) {
		try {
			// Raw counts, one line per token and preceding token, tab separated.
			FileWriter out = new FileWriter(new File(unigramFile));
			for (Map.Entry<String, HashMap<String, Integer>> entry : count.entrySet()) {
		        HashMap<String, Integer> innerHashMap = entry.getValue();
		        for (Map.Entry<String, Integer> entry2: innerHashMap.entrySet() ) {
		            out.write( entry.getKey() + "\t" + entry2.getKey() + "\t" + entry2.getValue() + "\n");
		        }
		    }
			out.close();
			// Second file: one line per token with its share of all tokens.
			out = new FileWriter(new File(bigramFile));
			for (Map.Entry<String, Double> entry : bigramModel.entrySet()) {
		        Double c = entry.getValue();
		        out.write( entry.getKey() + "\t" + c + "\n");
		    }
			out.close();
		} catch (IOException ex) {
			Logger.getLogger(CaculateNGramModel.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	private void normalization() {
		// Totals per outer key in iteration order; the second loop reads them back by position c,
		// which relies on count not changing between the two passes so both iterate in the same
		// order.
		ArrayList<Integer> sum = new ArrayList<Integer>();
		Integer temp;
		for (Map.Entry<String, HashMap<String, Integer>> entry : count.entrySet()) {
			temp = 0;
			HashMap<String, Integer> innerHashMap = entry.getValue();
			for (Map.Entry<String, Integer> entry2 : innerHashMap.entrySet()) {
				temp += entry2.getValue();
			}
			sum.add(temp);
		}
		int c = 0;
		for (Map.Entry<String, HashMap<String, Integer>> entry : count.entrySet()) {
			HashMap<String, Integer> innerHashMap = entry.getValue();
			HashMap<String, Double> newInner = new HashMap<String,Double>();
			for (Map.Entry<String, Integer> entry2 : innerHashMap.entrySet()) {
				int t = entry2.getValue();
				// Continuing the example, a has inner sum 2, so a|BEGIN and a|b become 0.5 each,
				// while b|a and END|a become 1.0.
				double t2 = (double) t / (double) sum.get(c);
				newInner.put(entry2.getKey(), t2);
			}
			unigramModel.put(entry.getKey(), newInner);
			c++;

		}
		bigramModel = new HashMap<String, Double>();
		// An empty corpus leaves this at 0 and wordCount empty, so the division below never runs.
		Integer wCount = 0;
		for (Map.Entry<String, Integer> entry : wordCount.entrySet()) {
			wCount += entry.getValue();
		}
		for (Map.Entry<String, Integer> entry : wordCount.entrySet()) {
			int t = entry.getValue();
			// With the example's three tokens, a maps to 2/3 and b to 1/3.
			double t2 = (double) t / (double) wCount;
			bigramModel.put(entry.getKey(), t2);
		}
	}

}
