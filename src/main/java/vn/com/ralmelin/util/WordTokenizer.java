/*
 * Turns raw text into word-level tokens: JVnSenSegmenter splits sentences, PennTokenizer tokenizes
 * them, and a Segmenter wrapping a probability-based model, with or without a dictionary feature,
 * rewrites each sentence through segmentParagraph. The result is then cut at spaces and
 * punctuation much as Tokenizer does. Tokens collect in one list read through a cursor; setString
 * appends without clearing it or moving the cursor.
 */
package vn.com.ralmelin.util;

import java.util.ArrayList;

import jvnsensegmenter.JVnSenSegmenter;

import jvntokenizer.PennTokenizer;

import vn.com.ralmelin.vnwordsegmentation.ProbabilityBasedSegmenter;
import vn.com.ralmelin.vnwordsegmentation.ProbabilityBasedSegmenterWithDictFeature;
import vn.com.ralmelin.vnwordsegmentation.Segmenter;

public class WordTokenizer {
	private ArrayList<String> strings;
	private int currentPosition = 0;
	
	private JVnSenSegmenter phraseSegmenter;
	private Segmenter wordSegmenter;
	
	public WordTokenizer(String senSegmenter, String dataPath, boolean useDict) {
		strings = new ArrayList<String>();
		phraseSegmenter = new JVnSenSegmenter();
		phraseSegmenter.init(senSegmenter);
		// useDict chooses the model variant; both receive the same dataPath.
		if (useDict){
			wordSegmenter = new Segmenter(new ProbabilityBasedSegmenterWithDictFeature(dataPath));
		}			
		else
			wordSegmenter = new Segmenter(new ProbabilityBasedSegmenter(dataPath));
	}	
	public static void main(String[] args) {
		String senSegmenter = "models/jvnsensegmenter";
		WordTokenizer tk = new WordTokenizer(senSegmenter, "data",false);
		String ex = "Chúng ta từng nghe nói rằng chiếc điện thoại Nokia X (tên mã Normandy) "
				+ "chạy Android sẽ được ra mắt vào tháng này.";
		tk.setString(ex);
		System.out.println(tk.getString());
	}
	
	public boolean hasNext() {
		return currentPosition < strings.size() ;
	}
	
	public String nextToken(){
		return strings.get(currentPosition++);
	}
        
        /**
         * Returns the token nextToken last gave; before any nextToken the index is -1 and the list
         * throws.
         */
        public String previouToken() {
            return strings.get(currentPosition - 1);
	}
	
	/**
	 * One step back from the last returned token per unit of i; before the start it returns an
	 * empty string.
	 */
	public String getPreviousToken(int i){
		if (currentPosition-i-1<0) {
			return "";
		}
		return strings.get(currentPosition-i-1);
	}
	
	public String getNextToken(int i){
		if (currentPosition+i-1>strings.size()-1) return "";
		return strings.get(currentPosition+i-1);
	}
	public void setString(String paragraph) {
		
		// Sentence splitting comes first so the split on newlines below yields one entry per
		// sentence, each segmented separately.
		paragraph = phraseSegmenter.senSegment(paragraph);
		paragraph = PennTokenizer.tokenize(paragraph);
                
		String[] sentences  = paragraph.split("\n");
		for (int i = 0; i < sentences.length; i++) {
			sentences[i]=wordSegmenter.segmentParagraph(sentences[i]);
		}
		
		StringBuilder temp = new StringBuilder();
		// Same cut as Tokenizer.setString: punctuation becomes its own token and spaces only end
		// tokens.
		for (int i = 0; i < sentences.length; i++) {
			temp = new StringBuilder();
			for (int j = 0; j < sentences[i].length(); j++) {
				char current = sentences[i].charAt(j);
				if (checkDelimiter(current)) {
					if (temp.length() != 0) {
						strings.add(temp.toString());
					}
					if (' ' != current) {
						strings.add(String.valueOf(current));
					}
					temp = new StringBuilder();
				} else {
					temp.append(current);
				}
			}
			if (temp.length() != 0) {
				strings.add(temp.toString());
			}
		}
	}
	
	/**
	 * Same set as Tokenizer.checkDelimiter except that backslash is not a delimiter here.
	 */
	public boolean checkDelimiter(char c){
		switch (c) {
		case ' ':
		case '!':
		case '@':
		case '#':
		case '"':
		case '%':
		case '^':
		case '&':
		case '(':
		case ')':
		case '*':
		case '{':
		case '}':
		case '|':
		case '~':
		case ':':
		case ';':
		case '?':
		case ',':
		case '/':
		case '“':
		case '”':
		case '…':
			return true;
		default:
			return false;
		}
	}
	
	
	
	/**
	 * Drains all remaining tokens into one string with a space after each, leaving the cursor at
	 * the end.
	 */
	public String getString() {
		StringBuilder temp = new StringBuilder();
		while (hasNext()){
			temp.append(nextToken() + " ");
		}
		return temp.toString();
	}
	
	public int getTokensNumber(){
		return strings.size();
	}
	
	private boolean checkCharacter(Character c){
		if (!Character.isLetter(c) && c!='.')
			return false;
		return true;
	}	
}
