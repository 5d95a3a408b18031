/*
 * Cuts a paragraph at the punctuation characters accepted by checkDelimiter and hands each piece
 * to a PhraseSegmenter. By default that segmenter is the dictionary-feature one, loaded from a
 * relative "data" directory. segmentParagraphIntoPhrase returns the segmented pieces as a list.
 * segmentParagraph builds one string that also keeps the skipped text verbatim. After each
 * delimiter, both methods skip ahead to the next letter, so each piece starts with a letter.
 */
package vn.com.ralmelin.vnwordsegmentation;

import java.util.ArrayList;

import vn.com.ralmelin.interfaces.PhraseSegmenter;

public class Segmenter {

    private PhraseSegmenter phraseSegmenter;

    public Segmenter() {
        // "data" is resolved against the working directory, and every model file is loaded here.
        phraseSegmenter = new ProbabilityBasedSegmenterWithDictFeature("data");
    }

    public Segmenter(PhraseSegmenter segmenter) {
        phraseSegmenter = segmenter;
    }

    public ArrayList<String> segmentParagraphIntoPhrase(String paragraph) {
        ArrayList<String> output = new ArrayList<String>();

        int previous = 0, current;

        // Skips leading non-letters; with no letter at all, current reaches the length and no
        // piece is produced.
        for (current = 0; current < paragraph.length(); current++) {
            if (Character.isLetter(paragraph.charAt(current))) {
                break;
            }
        }

        previous = current;
        for (current = previous; current < paragraph.length(); current++) {
            if (checkDelimiter(paragraph.charAt(current))) {
                // The piece runs from a letter up to the delimiter and excludes the delimiter, so
                // it is never empty.
                output.add(phraseSegmenter.segmentPhrase(paragraph.substring(previous, current)));
                previous = current;
                for (; current < paragraph.length(); current++) {
                    if (Character.isLetter(paragraph.charAt(current))) {
                        break;
                    }
                }
                previous = current;
            }
        }

        // The trailing piece after the last delimiter is segmented too, even a single character.
        if (previous < paragraph.length()) {
            // current equals the paragraph length here, so the piece runs to the end.
            output.add(phraseSegmenter.segmentPhrase(paragraph.substring(previous, current)));
        }

        return output;
    }

    /**
     * Leading non-letters and the text from each delimiter to the next letter are copied
     * unchanged. A paragraph with no letters is returned as is.
     */
    public String segmentParagraph(String paragraph) {
        StringBuilder output = new StringBuilder();
        int previous = 0, current;
        for (current = 0; current < paragraph.length(); current++) {
            if (Character.isLetter(paragraph.charAt(current))) {
                break;
            }
        }
        output.append(paragraph.substring(previous, current));
        previous = current;
        for (; current < paragraph.length(); current++) {
            if (checkDelimiter(paragraph.charAt(current))) {
                output.append(phraseSegmenter.segmentPhrase(paragraph.substring(previous, current)));
                // segmentPhrase drops the trailing space of a piece such as "xin chào ", so one
                // space is put back before the delimiter.
                if (paragraph.charAt(current - 1) == ' ') {
                    output.append(' ');
                }
                previous = current;
                for (; current < paragraph.length(); current++) {
                    if (Character.isLetter(paragraph.charAt(current))) {
                        break;
                    }
                }
                // Copies the delimiter and any following non-letters verbatim.
                output.append(paragraph.substring(previous, current));
                previous = current;
            }
        }
        // A final piece of one character, as in "ab.c", is appended raw without segmentation.
        if (previous == paragraph.length() - 1) {
            output.append(paragraph.charAt(previous));
        }
        // Only a final piece of two or more characters is segmented; for "ab.cd", previous is 3
        // and current is 5, so "cd" is segmented.
        if (previous < current - 1) {
            output.append(phraseSegmenter.segmentPhrase(paragraph.substring(previous, current)));
        }
        return output.toString();
    }

    /**
     * Hyphen, slash and '@' split words too, so "a-b" becomes two pieces. Curly quotes and the
     * ellipsis character also count as delimiters, while space, apostrophe and digits do not.
     */
    public boolean checkDelimiter(char c) {
        switch (c) {
            case '#':
                return true;
            case '.':
                return true;
            case ',':
                return true;
            case ':':
                return true;
            case ';':
                return true;
            case '?':
                return true;
            case '!':
                return true;
            case '\"':
                return true;
            case '(':
                return true;
            case ')':
                return true;
            case '“':
                return true;
            case '”':
                return true;
            case '*':
                return true;
            case '/':
                return true;
            case '@':
                return true;
            case '|':
                return true;
            case '^':
                return true;
            case '{':
                return true;
            case '}':
                return true;
            case '~':
                return true;
            case '%':
                return true;
            case '-':
                return true;
            case '&':
                return true;
            case '…':
                return true;
            default:
                return false;
        }
    }
}
