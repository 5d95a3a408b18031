/*
 * Writes strings to a file, one per line, replacing any existing content and using the platform
 * default charset. writerData follows the set's iteration order and writerData2 keeps list order;
 * IOException is printed, not thrown.
 */
package vn.com.ralmelin.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public class DataWriter {
	public void writerData(Set<String> listWord,String output){
		
		try {
			FileWriter out = new FileWriter(new File(output));
			for(String string : listWord){
				out.write(string+"\n");
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void writerData2(List<String> listWord,String output){
		
		try {
			FileWriter out = new FileWriter(new File(output));
			for(String string : listWord){
				out.write(string+"\n");
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
