package test;

import java.util.List;

import vn.com.ralmelin.learn.CaculateNGramModel;
import vn.com.ralmelin.learn.CorpusCreator;
import vn.com.ralmelin.util.Config;

public class testCreateCorpus {
	public static void main(String[] args) {
		String segmentedData = "data/segmented";
		run(segmentedData);
	}
	public static void run(String segmentedData){
		CorpusCreator creator=new CorpusCreator();
		List<String> newCorpus=creator.getListToken(segmentedData);
		// The segmented tokens are appended after the VLSP corpus lines and written to
		// Config.modelPath plus newCorpus, where the model reads the corpus from.
		creator.createCorpus(newCorpus, Config.dataPath + Config.VLSPCorpusPath, Config.modelPath + Config.newCorpus);
		CaculateNGramModel calculate=new CaculateNGramModel(Config.modelPath+Config.newCorpus, Config.modelPath+Config.unigramModelNewPath);
		calculate.learn();
	}
}
