/*
 * Holds a mutable pair of strings, a label and its value. It is Serializable, so it can go through
 * Java object serialization.
 */
package com.dalsalix.messenger.message;

import java.io.Serializable;

public class KeyValue implements Serializable{
	private String label;
	private String value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	

}
