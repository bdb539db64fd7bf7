/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.to;

import java.io.Serializable;

/**
 * Range of values for a field marked with BetweenIncludeRestriction. Either bound may be null.
 */
public class RangeValueTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private T initialValue;
	private T finalValue;

	public RangeValueTO() {
	}

	public RangeValueTO(T initialValue, T finalValue) {
		this.initialValue = initialValue;
		this.finalValue = finalValue;
	}

	public T getInitialValue() {
		return initialValue;
	}

	public void setInitialValue(T initialValue) {
		this.initialValue = initialValue;
	}

	public T getFinalValue() {
		return finalValue;
	}

	public void setFinalValue(T finalValue) {
		this.finalValue = finalValue;
	}
}
