/*
 * Pairs a guide's tab titles with the page postfixes they load, by index.
 */
package com.galletra.guide5;

public class ListTabs {
	public String[] tabs;
	public String[] tab_postfix;

	public ListTabs(final String[] tabs,final String[] tab_postfix) {
		this.tabs = tabs;
		this.tab_postfix = tab_postfix;
	}		
}
