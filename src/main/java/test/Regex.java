/*
 * Prints each entity that no pattern matches in full, so only "Lionel messi" prints, since
 * "BongDa.com.vn" matches the whole pattern.
 */
package test;

public class Regex {
    public static void main(String[] args) {
		
    	String[] patternStrs = {"[a-zA-Z]+\\.com\\.vn"};
		

		String[] entities = {"Lionel messi", "BongDa.com.vn"};
				
		for (String entity : entities) {
			boolean matchesNone = true;
			for (String pattern : patternStrs) {
				if (entity.matches(pattern)) {					
					matchesNone = false;
					break;
				}
			}

			if (matchesNone) {
				System.out.println(entity);
			}
		}
    }
}
