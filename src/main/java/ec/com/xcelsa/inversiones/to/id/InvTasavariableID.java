/*
 * Embeddable key on the Long column TASAVARIABLECODIGO, used by InvTasavariableTO; it relies on
 * the implicit no-argument constructor and is filled through its setter.
 */
package ec.com.xcelsa.inversiones.to.id;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InvTasavariableID implements Serializable{

	@Column(name="TASAVARIABLECODIGO")
	private Long tasavariablecodigo;

	public Long getTasavariablecodigo() {
		return tasavariablecodigo;
	}

	public void setTasavariablecodigo(Long tasavariablecodigo) {
		this.tasavariablecodigo = tasavariablecodigo;
	}
	
	
}
