package vn.com.ralmelin.util;

import java.util.HashMap;

/**
 * A character trie of stored words.
 */
public class Trie {
	private HashMap<Character, Trie> children = new HashMap<>();

	public void addWord(String word) {
		Trie node = this;
		for (int i = 0; i < word.length(); i++) {
			node = node.children.computeIfAbsent(word.charAt(i), c -> new Trie());
		}
	}

	/**
	 * True when the argument is a leading part of, or equal to, a stored word.
	 */
	public boolean containsPrefix(String prefix) {
		Trie node = this;
		// No end-of-word mark is kept, so any stored word's prefix matches; an empty prefix
		// returns true.
		for (int i = 0; i < prefix.length() && node != null; i++) {
			node = node.children.get(prefix.charAt(i));
		}
		return node != null;
	}
}
