/*
 * Reads text files into lists of lines; readDirectory collects the lines of every entry in a
 * directory by calling read on each one.
 */
package vn.com.ralmelin.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DataReader {
	
	public List<String> read (String filePath) {
		
		List<String> content = new ArrayList<String>();
		
		try {
			// No charset is given, so bytes are decoded with the platform default.
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(new File(filePath))));
		
			String str;
			while((str = in.readLine()) != null) {				
				content.add(str);
			}			
			
			in.close();
			
		} catch (IOException e) {
			// On IOException the trace is printed and the lines read so far are returned, so a
			// missing file yields an empty list.
			e.printStackTrace();
		}		
		
		return content;
		
	}
	
	public List<String> readDirectory (String directoryPath) {
		List<String> content = new ArrayList<String>();
		File file = new File(directoryPath);
		
		// An unreadable path or a plain file gives an empty list rather than an error.
		if(!file.canRead() || !file.isDirectory()){
			
			return content;
		}
		
		String[] files = file.list();
		
		// A subdirectory entry fails to open in read and adds no lines.
		for(String fl : files){
			String filePath = directoryPath +"/"+fl;
			content.addAll(read(filePath));					
		}
		
		return content;
		
	}
	
}
