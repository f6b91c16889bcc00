/*
 * Last-in, first-out stack of Special entries, kept in a list whose index 0 is the top.
 */
package com.lormetra.devocionalesdiarios;

import java.util.ArrayList;
import java.util.List;

public class StackSpecial {
	private List<Special> stack = new ArrayList<Special>();

	public void push(Special val) {
		stack.add(0, val);
	}

	/**
	 * Returns null instead of throwing when the stack is empty, as peek does.
	 */
	public Special pop() {
		Special retVal = null;
		if (!stack.isEmpty()) {
			retVal = stack.get(0);
			stack.remove(0);
		}
		return retVal;
	}

	public Special peek() {
		Special retVal = null;
		if (!stack.isEmpty()) {
			retVal = stack.get(0);
		}
		return retVal;
	}

	public boolean isEmpty() {
		return stack.isEmpty();
	}
}
