/*
 * Observer registration contract: implementers add, remove and notify observers.
 */
package com.dorvinor.newspaper.intface;

import java.util.ArrayList;
import java.util.List;

public interface Observable {
	/**
	 * Interface fields are implicitly public static final, so this one list is shared by every
	 * implementer.
	 */
	final List<Observer> observerList=new ArrayList<Observer>();
	public void registerObserver(Observer observer);
	public void unRegisterObserver(Observer observer);
	public void notifyObservers();
}
