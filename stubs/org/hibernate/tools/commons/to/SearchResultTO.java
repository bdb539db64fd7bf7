/*
 * Small stand-in for the org.hibernate.tools.commons generic DAO library, which no registry serves,
 * written from its callers in this project.
 */
package org.hibernate.tools.commons.to;

import java.io.Serializable;
import java.util.Collection;

/**
 * One page of results and the total number of rows over all pages.
 */
public class SearchResultTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Collection<T> results;
	private Long countResults;

	public Collection<T> getResults() {
		return results;
	}

	public void setResults(Collection<T> results) {
		this.results = results;
	}

	public Long getCountResults() {
		return countResults;
	}

	public void setCountResults(Long countResults) {
		this.countResults = countResults;
	}
}
