/*
 * Collects validation messages in the order they are added. hasErrors is true once any message
 * exists, and getErrors returns the live list itself.
 */
package edu.harvard.cda.cscgui.cscview.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryErrors implements Serializable {

	List<String> errorList = new ArrayList<String>();
	
	
	
	public boolean hasErrors(){
		 return (errorList.size() > 0);
	}
	
	public void addError(String error){
		errorList.add(error);
	}
	
	public List<String> getErrors(){
		return errorList;
	}
}
