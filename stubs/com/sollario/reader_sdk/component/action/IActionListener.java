/*
 * Stand-in for the PDF reader SDK's IActionListener (com.sollario.reader_sdk), which no registry
 * serves: an observer of the reader's actions; true when it consumed the action.
 */
package com.sollario.reader_sdk.component.action;

public interface IActionListener {
    boolean handleAction(Action action);
}
