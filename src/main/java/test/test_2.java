/*
 * Reads the lines of input/test15 and skips any shorter than two characters. For each remaining
 * line it prints the line, then WordTokenizer's result tagged DSVN, then the result of
 * JVnTextPro's sentence segmentation, tokenization and word segmentation tagged JVN, for
 * side-by-side comparison.
 */
package test;

import java.util.List;

import jvntextpro.JVnTextPro;

import vn.com.ralmelin.io.DataReader;
import vn.com.ralmelin.util.WordTokenizer;

public class test_2 {
	public static void main(String[] args) {
		String senSegmenter = "models/jvnsensegmenter";
		WordTokenizer tk = new WordTokenizer(senSegmenter, "data", true);
		DataReader reader = new DataReader();
    	String dt = "input/test15";
    	
    	List<String> word = reader.read(dt);
    	// Init JVnTextPro
    			JVnTextPro textPro = new JVnTextPro();
    			// These three init calls load what senSegment, senTokenize and wordSegment use
    			// below, so they must run before the loop.
    			textPro.initSenSegmenter("models/jvnsensegmenter");
    			textPro.initSenTokenization();
    			textPro.initSegmenter("models/jvnsegmenter");
    	for(String string : word){
    		if(string.length() < 2){
    			continue;
    		}
    		tk.setString(string);
    		System.out.println(string);
    		
    		System.out.println("\t DSVN\t"+tk.getString());
    		string = textPro.senSegment(string);
			string = textPro.senTokenize(string);
			string = textPro.wordSegment(string);
			 
			
			// Newlines in the segmented result are replaced so each comparison stays on one output
			// line.
			System.out.println("\t JVN"+"\t"+string.replace("\n", " "));
    	}
		
	}
}
