/*
 * Turns word-segmented text into position-tagged tokens and builds files by reading an existing
 * file, appending lines and rewriting the result with DataWriter.
 */
package vn.com.ralmelin.learn;

import java.util.ArrayList;
import java.util.List;

import vn.com.ralmelin.io.DataReader;
import vn.com.ralmelin.io.DataWriter;

public class CorpusCreator {
	private DataReader reader = new DataReader();
	private DataWriter writer = new DataWriter();
	
	public CorpusCreator(){
		
	}
	
	public List<String> getListToken(String input){
		List<String> sentences = reader.read(input);
		
		return getListToken(sentences);
	}
	
	/**
	 * Reads the dictionary, appends the new words and overwrites the same file.
	 */
	public void addNewWord(List<String> newWord, String dictionnary){
		List<String> listWord = reader.read(dictionnary);
		listWord.addAll(newWord);
		writer.writerData2(listWord, dictionnary);
	}
	
	/**
	 * VLSP lines come first, then the new lines, all written to newCorpus.
	 */
	public void createCorpus(List<String> listCorpus,String VLSPCorpus,String newCorpus){
		List<String> listWord = reader.read(VLSPCorpus);
		listWord.addAll(listCorpus);
		writer.writerData2(listWord, newCorpus);
	}
	
	public List<String> getListToken(List<String> input){
		List<String> result = new ArrayList<String>();
		
		for (String string : input){
			result .add(getToken(string));
		}
		return result;
		
	}
	
	/**
	 * Example: "Hà_Nội đẹp" gives " Hà_1  Nội_3 đẹp_0": first syllable _1, middle ones _2, last
	 * _3, plain words _0, each piece prefixed by a space.
	 */
	public String getToken (String input){
		String result="";
		String[] words=input.split(" ");
	
		for (int i =0;i<words.length;i++){	
			System.out.println(words[i]);
			if (words[i].contains("_")){
				String[] word=words[i].split("_");
				result+=" "+word[0]+"_1 ";
				for (int j = 1 ;j < word.length-1 ;j++){
					result+=" "+word[j]+"_2 ";
				}
				result+=" "+word[word.length-1]+"_3";
			}
			else {
				result+=" "+words[i]+"_0";
		}}
		return result;
	}
}
