/*
 * Plain holder for an int id and a tag name with no behaviour of its own; the no-argument
 * constructor leaves the id 0 and the name null.
 */
package com.pelvatix.mips.mvdactive.historydb;

public class Tag {
	int id;
	String tagName;
	
	public Tag(){
		
	}
	
	public Tag(String tagName){
		this.tagName = tagName;
	}
	
	public Tag(int id,String tagName){
		this.id=id;
		this.tagName=tagName;
	}
	
	public void setId(int id){
		this.id=id;
	}
	
	public void setTagName(String tagName){
		this.tagName=tagName;
	}
	
	public int getId(){
		return this.id;
	}
	
	public String getTagName(){
		return this.tagName;
	}
}
