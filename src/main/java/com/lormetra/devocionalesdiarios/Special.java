/*
 * Pairs an ucskip count with an ignorable flag as one stack entry.
 */
package com.lormetra.devocionalesdiarios;

public class Special {
	public int ucskip;
	public Boolean ignorable;
	public Special(int ucskip, Boolean ignorable) {
		this.ucskip = ucskip;
		this.ignorable = ignorable;
	}
	
}
