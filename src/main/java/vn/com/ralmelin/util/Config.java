/*
 * Global, mutable static settings: a data directory, file names for gazetteer, word list, n-gram
 * models, dictionary and corpora, a feature count, a tag epsilon and saved numeric parameters.
 * Callers join dataPath with a file name, as Gazetteer and Dictionary.main do.
 */
package vn.com.ralmelin.util;

public class Config {
	
    //number of features
    public static Integer featuresNumber = 6;
    
    /**
     * File names below are relative; prefixing dataPath gives paths such as data/Gazetteer.txt.
     */
    public static String dataPath = "data/";
    public static String syllablesPath = "Gazetteer.txt";
    public static Double tagEpsilon = 0.02;
    
    public static String unigramModelPath = "unigramModel.txt";
    public static String wordListPath = "wordlist.txt";
    public static String unigramCount = "unigramCount.txt";
    
    public static String unigramModelNewPath = "unigramModelNew.txt";
    public static String bigramModel = "bigramModel.txt";
    public static String bigramModelNewPath = "bigramModelNew.txt";
    public static String dictionary = "DSVNSegmenterNewWordlist.txt";
    
    
    public static String VLSPCorpusPath = "VLSPCorpus.txt";
    public static String newCorpus = "NewCorpus.txt";
    //directory of model
    public static String modelPath = "data/";
    
    
    
    //saved parameters
    public static Double landa = 0.922719;
    public static Double alpha =0.7;
    public static Double belta = 0.1;
    public static Double gamma = 0.2;
}
