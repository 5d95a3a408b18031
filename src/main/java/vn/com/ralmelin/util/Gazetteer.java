/*
 * Loads each line of the gazetteer file under Config.dataPath into a Trie and passes lookups to
 * its containsPrefix; a missing file is logged and leaves the Trie empty.
 */
package vn.com.ralmelin.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A gazetteer backed by a Trie
 */
public class Gazetteer {
	private Trie gazetteer;

	public Gazetteer() {
		gazetteer = new Trie();
		try {
			Scanner sc = new Scanner(new File(Config.dataPath+Config.syllablesPath));
			while(sc.hasNext()){
				gazetteer.addWord(sc.nextLine());
			}
			sc.close();
		} catch (FileNotFoundException ex) {
			Logger.getLogger(Gazetteer.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	public boolean containGazetteer(String word) {
		return gazetteer.containsPrefix(word);
	}	
}
