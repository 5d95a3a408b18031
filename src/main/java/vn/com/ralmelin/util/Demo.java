/*
 * Runs Tokenizer on one fixed Vietnamese sentence and prints each token on its own line, then an
 * empty line.
 */
package vn.com.ralmelin.util;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Demo {
	public static void main(String [] args) throws FileNotFoundException, IOException { 
		
		String ex = ") - Đúng như dự đoán, Barcelona đã đối diện quá nhiều khó khăn tại San Mames và nhận thất bại 0-1 trước đội chủ nhà Bilbao .";	
		Tokenizer tokenizer = new Tokenizer(); 
		// setString must come first, since it fills the list that hasNext and nextToken read.
		tokenizer.setString(ex); 
		while (tokenizer.hasNext()) {
			String token= tokenizer.nextToken(); 
			System.out.println(token + " ");
		}
		System.out.println();
	}
}
