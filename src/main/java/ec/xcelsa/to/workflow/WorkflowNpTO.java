package ec.xcelsa.to.workflow;

import java.io.Serializable;

/**
 * Holder for workflow data of the front end. QuiPrestamoTO and QuiAnalisisTO keep it as a
 * transient field and no member of it is read here, so it carries nothing.
 */
public class WorkflowNpTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible while the class has no fields.
	 */
	private static final long serialVersionUID = 1L;

	public WorkflowNpTO() {
	}

}
