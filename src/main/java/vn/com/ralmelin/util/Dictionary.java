/*
 * Loads a word list, one word per line, into a map from each lower-cased syllable to the syllables
 * that follow it, each tagged by position: _1 first, _2 middle, _3 last. isInDict then answers
 * whether one tagged syllable was seen directly followed by another. A missing file is logged and
 * leaves the map empty.
 */
package vn.com.ralmelin.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Dictionary {
	
	private HashMap<String, TreeSet<String>> dictionary ;
	
	public Dictionary(String dicPath) {
		dictionary = new HashMap<>();
		Scanner sc;
		try {
			sc = new Scanner(new File(dicPath));
			
			while(sc.hasNext()) {
				// Lines are split on single spaces; a one-syllable line adds nothing. Example: "ha
				// noi" stores ha_1 -> {noi_3}.
				String[] syllables = sc.nextLine().toLowerCase().split(" ");
				switch (syllables.length) {
				case 0:
					break;
				case 1:
					
					break;
				case 2:
					saveToMap(syllables[0]+"_1", syllables[1]+"_3");
					break;
				default:
					// Each adjacent pair becomes a link, so "a b c" gives a_1 -> b_2 and b_2 ->
					// c_3.
					String current = syllables[0]+"_1";
					for (int i = 1; i < syllables.length - 1; i++) {
						saveToMap(current, syllables[i]+"_2");
						current = syllables[i]+"_2";
					}
					saveToMap(current, syllables[syllables.length-1]+"_3");
					break;
				}
			}
			sc.close();
		} catch (FileNotFoundException ex) {
			Logger.getLogger(Dictionary.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	
	/**
	 * Creates the successor set on first use of syl1; a repeated pair is absorbed by the set.
	 */
	private void saveToMap(String syl1, String syl2) {
            
            TreeSet<String> innerSet ;
            if ((innerSet = dictionary.get(syl1)) == null) {
                innerSet = new TreeSet<>();
            }
            innerSet.add(syl2);
            dictionary.put(syl1, innerSet);
	}

	/**
	 * Both arguments must carry the same position suffixes used at load time, e.g. "gonzalo_1" and
	 * "higúain_3".
	 */
	public boolean isInDict(String syl1, String syl2){
		if (!dictionary.containsKey(syl1))
			return false;
		TreeSet<String> innerSet = dictionary.get(syl1);
		if (innerSet == null) return false;
		return innerSet.contains(syl2);
	}
	
	public static void main(String[] args) {
		Dictionary dict = new Dictionary(Config.dataPath + Config.dictionary);
		dict.testParameter();
                System.out.println(dict.isInDict("gonzalo_1", "higúain_3"));
	}
	
	/**
	 * Prints every stored key and successor pair, one per line.
	 */
	private void testParameter() {
		for(Map.Entry<String, TreeSet<String>> entry:dictionary.entrySet()){
                    TreeSet<String> innerSet;
                    if ((innerSet = entry.getValue()) == null) {
                        System.out.println(entry.getKey());
                    } else {
                        Iterator<String> it = innerSet.iterator();
                        while (it.hasNext()) {
                            System.out.println(entry.getKey() + " "+it.next());
                        }
                    }
                }	
		
		
	}
}
