/*
 * Splits text into tokens: JVnSenSegmenter breaks it into newline-separated sentences, then each
 * sentence is cut at spaces and a fixed set of punctuation characters, with punctuation kept as
 * tokens of its own. Tokens collect in one list read through a cursor, so setString must precede
 * hasNext and nextToken, and the lookaround methods are relative to that cursor. setString appends
 * without clearing the list or moving the cursor, so later calls add after earlier tokens.
 */
package vn.com.ralmelin.util;

import java.util.ArrayList;
import java.util.List;

import jvnsensegmenter.JVnSenSegmenter;

public class Tokenizer {
	private ArrayList<String> strings;
	private int currentPosition = 0;
	
	JVnSenSegmenter segmenter;
	
	public Tokenizer() {
		strings = new ArrayList<>();
		segmenter = new JVnSenSegmenter();
		segmenter.init("models/jvnsensegmenter");
	}
	
	public static void main(String[] args) {
		Tokenizer tk = new Tokenizer();
		String ex = "Trước những tình cảm ấy và đặc biệt là việc nếu ở lại Sapporo , "
				+ "Công Vinh nhiều khả năng sẽ được nhận mức lương lên tới 10.000 "
				+ "USD / tháng ( hiện tại là 7.000/tháng ), chắc chắn sẽ khiến tiền đạo người Việt Nam phải cân nhắc . ";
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
	 * After nextToken returned index k, getPreviousToken(1) gives index k-1; before the start it
	 * returns an empty string.
	 */
	public String getPreviousToken(int i){
		if (currentPosition-i-1<0) {
			return "";
		}
		return strings.get(currentPosition-i-1);
	}
	
	/**
	 * getNextToken(1) gives the next unread token and getNextToken(0) the one just returned; past
	 * the end it returns an empty string.
	 */
	public String getNextToken(int i){
		if (currentPosition+i-1>strings.size()-1) return "";
		return strings.get(currentPosition+i-1);
	}
	
	
	public void setString(String paragraph) {
		
		String[] sentences  = segmenter.senSegment(paragraph).split("\n");
		StringBuilder temp = new StringBuilder();
		for (int i = 0; i < sentences.length; i++) {
			temp = new StringBuilder();
			for (int j = 0; j < sentences[i].length(); j++) {
				char current = sentences[i].charAt(j);
				// Example: "a, b" yields a, comma, b; a space ends a token but is not kept, and
				// "." is not a delimiter.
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
		case '\\':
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
	 * setString appends each sentence and getString then drains to the end, so every entry holds
	 * just that sentence's tokens.
	 */
	public List<String> normalization(String paragraph){
		String[] sentences  = segmenter.senSegment(paragraph).split("\n");
		List<String> normalSentences = new ArrayList<>();
		for (int i = 0; i < sentences.length; i++) {
			setString(sentences[i]);
			normalSentences.add(getString());
		}
		return normalSentences;
	}
	
	/**
	 * Consumes all remaining tokens, leaving the cursor at the end; each token is followed by one
	 * space.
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
