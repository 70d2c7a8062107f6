package com.zenlara.little.quotes;

/**
 * One row of a quotes table: ID holds the line that is shown and shared, funfact its number.
 */
public class StatusDTO {
	private String ID;
	private String funfact;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public void setFunfact(String funfact) {
		this.funfact = funfact;
	}
}
