/*
 * Reads two tab-separated model files into hash maps for the segmenters. loadUnigramModel builds a
 * nested map from the first column, then the second column, to a weight. loadBiGramModel builds a
 * flat map from the first column to a weight. The two methods share no state and can be called in
 * any order.
 */
package vn.com.ralmelin.vnwordsegmentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Scanner;
import java.util.StringTokenizer;

public class Data {

    public Data() {
    }

    /**
     * Each line needs at least three tab-separated fields, and a repeated pair of first and second
     * fields keeps the later weight. Any exception, such as a missing file, a short line or a bad
     * number, stops the reading. It then prints the count of lines started, including the failing
     * one, and returns the entries loaded so far.
     */
    public HashMap<String, HashMap<String, Double>> loadUnigramModel(String uniPath) {
        int i = 0;
        HashMap<String, HashMap<String, Double>> parameter = new HashMap<String, HashMap<String, Double>>();
        HashMap<String, Double> innerHashMap;
        try (Scanner scanner = new Scanner(new File(uniPath))) {
            while (scanner.hasNext()) {
                i++;
                StringTokenizer tk = new StringTokenizer(scanner.nextLine(), "\t");
                String word1 = tk.nextToken();
                String word2 = tk.nextToken();
                Double weight = Double.valueOf(tk.nextToken());
                if ((innerHashMap = parameter.get(word1)) == null) {
                    innerHashMap = new HashMap<String, Double>();
                }
                innerHashMap.put(word2, weight);
                // Storing the inner map is needed only when it was just created; for an existing
                // key it puts back the same object.
                parameter.put(word1, innerHashMap);
            }
        } catch (Exception ex) {
            System.out.println(i);
        }
        return parameter;
    }

    /**
     * Lines with fewer than two fields are skipped and extra fields are ignored. Only a missing
     * file is caught; an unparsable weight throws NumberFormatException to the caller.
     */
    public HashMap<String, Double> loadBiGramModel(String bigPath) {
        HashMap<String, Double> bigramModel = new HashMap<String, Double>();

        try (Scanner scanner = new Scanner(new File(bigPath))) {
            while (scanner.hasNext()) {
                StringTokenizer tk = new StringTokenizer(scanner.nextLine(), "\t");

                String word;
                Double weight;
                if (tk.hasMoreTokens()) {
                    word = tk.nextToken();
                    if (tk.hasMoreTokens()) {
                        weight = Double.valueOf(tk.nextToken());
                        bigramModel.put(word, weight);
                    }
                }
            }
        } catch (FileNotFoundException ex) {
            System.out.println(ex);
        }
        return bigramModel;
    }
}
