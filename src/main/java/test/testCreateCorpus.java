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
		// Config.newCorpus.
		creator.createCorpus(newCorpus, Config.VLSPCorpusPath, Config.newCorpus);
		// The model reads the corpus from Config.modelPath plus newCorpus, so the corpus file must
		// sit under modelPath.
		CaculateNGramModel calculate=new CaculateNGramModel(Config.modelPath+Config.newCorpus, Config.modelPath+Config.unigramModelNewPath);
		calculate.learn();
	}
}
