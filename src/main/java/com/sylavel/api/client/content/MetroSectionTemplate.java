package com.sylavel.api.client.content;

import com.sylavel.R;

/**
 * Templates for the Metro section
 *
 */
public enum MetroSectionTemplate 
{	
	TEMPLATE_Z (R.layout.template_z, 4),
	
	TEMPLATE_SPLIT_Z (R.layout.template_split_z, 5) ;
	
	private MetroSectionTemplate(int layoutFile, int templateImageCount){
		this.layoutFile = layoutFile;
		this.templateImageCount = templateImageCount;
	}
	
	/**
	 * Instance initializers run before the constructor body, so these defaults are always replaced
	 * by the constructor arguments.
	 */
	private int layoutFile = -1;
	private int templateImageCount = 0;
	
	/**
	 * Returns the number of images in this template
	 */
	public final int getTemplateImageCount() {
		return templateImageCount;
	}
	
	/**
	 * Returns the layout id associated with this template.
	 */
	public final int getLayoutFile() {
		return layoutFile;
	}

}
