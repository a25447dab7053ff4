/*
 * Splits a sentence into words with the ansj ToAnalysis segmenter, filters the terms through
 * FilterModifWord, and joins the remaining term names into one string.
 */
import java.util.List;

import org.ansj.domain.Term;
import org.ansj.splitWord.analysis.ToAnalysis;
import org.ansj.util.FilterModifWord;

public class Dealdata {
	
	public Dealdata() {
		
	}
	
	/**
	 * @param toDeal sentence to separate
	 * @return the segmented words, each preceded by "|"
	 */
	
	
	public String dealWithString(String toDeal) {
		
		String dealedWords = null;
		List<Term> term = null;
		
		term = ToAnalysis.parse(toDeal);
		term = FilterModifWord.modifResult(term);
		
		dealedWords = "";
		
		for (int i = 0;i<term.size();i++) {
			String word = term.get(i).getName();
			// Each word gets a leading "|", so terms a and b give "|a|b", and no terms give "".
			dealedWords = dealedWords + "|" + word;
		}
		
		return dealedWords;
	}
}
