/*
 * Cleans a template block of whitespace and '$', then cuts each '#name...{...}' block out and
 * parses it as a ModuleJPML. Each result is merged with a same-named module kept from earlier
 * parses. Any module whose name contains "header" is also kept as moduleHeader. getMaxWidth and
 * getMaxHeight then scan the parsed frames.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class parse a bloc such as <code><br>
 * <br>
 * #template{<br>
 * 	#module1...{...}<br>
 * 	#module2...{...}<br>
 * 	#module3...{...}<br>
 * 	#...<br>	
 * }<br>
 * </code>
 * <br>
 * and returning each modules JMPML Attributes.
 */
public class TemplateJPML extends JPMLParser implements Serializable
{
	protected static final transient String TAG_BORDER_COLOR = "border-color:";
	protected static final transient String TAG_BORDER_WIDTH = "border-width:";
	/**
	 * The leading comma keeps this tag from matching inside "border-color:" or
	 * "dropshadow-color:".
	 */
	protected static final transient String TAG_COLOR = ",color:";
	protected static final transient String TAG_COMA = ",";
	protected static final transient String TAG_DROPSHADOW_COLOR = "dropshadow-color:";
	protected static final transient String TAG_DROPSHADOW_WIDTH = "dropshadow-width:";
	protected static final transient String TAG_FONT_NAME = "font-name:";
	protected static final transient String TAG_FONT_SIZE = "font-size:";
	protected static final transient String TAG_FRAME = "frame:";
	protected static final transient String TAG_IF = "if:";
	protected static final transient String TAG_LINE_HEIGHT = "line-height:";
	protected static final transient String TAG_MODULE_FIRST_CHARACTER = "#";
	protected static final transient String TAG_OPTIONS = "options:";
	protected static final transient String TAG_PADDING = "padding:";
	protected static final transient String TAG_SWITCH = "switch:";
	protected static final transient String TAG_TEXT_ALIGN = "text-align:";
	protected static final transient String TAG_THEN = "then:";

	protected List<ModuleJPML> modules;
	protected ModuleJPML moduleHeader;
	
	public TemplateJPML()
	{
		super();
	}
	
	public TemplateJPML(String content, JPMLRequirements requirements)
	{
		super(StringUtil.Clean(content), requirements);
	}

	@Override
	public void parse(String content, JPMLRequirements requirements)
	{
		super.parse(StringUtil.Clean(content), requirements);
	}

	@Override
	protected void parse()
	{
		String values = StringUtil.EnterJSON(stringToParse);
		if ( modules == null )
			modules = new ArrayList<ModuleJPML>();

		List<ModuleJPML> updated_modules = new ArrayList<ModuleJPML>();

		// hasModule looks only at the first 17 characters, so the loop ends once the next '#' lies
		// further in.
		while ( ModuleJPML.hasModule(values) )
		{
			int indexFirsModule = values.indexOf(TAG_MODULE_FIRST_CHARACTER);

			String beginning = values.substring(indexFirsModule, values.indexOf("{", indexFirsModule + 1));
			String szBlock = beginning + StringUtil.getNextCurlyBrackets(values, beginning);
			// replace removes every identical copy, so duplicate blocks produce one module.
			values = values.replace(szBlock, "");
			ModuleJPML aModule = new ModuleJPML(szBlock, requirements);
			if ( aModule.getName().contains("header") )
			{
				moduleHeader = aModule;
			}
			// copyFrom writes the new values into the old instance and returns it, so the existing
			// object, not the fresh one, goes into updated_modules.
			for ( ModuleJPML oldModule : modules )
			{
				if ( oldModule.getName().equals(aModule.getName()) )
					aModule = oldModule.copyFrom(aModule);
			}
			updated_modules.add(aModule);
		}

		if ( updated_modules.size() != 0)
		{
			// If more modules were parsed than are held, the new list replaces the old one and
			// drops held modules it lacks. Otherwise each parsed module merges into its same-named
			// entry and unmatched ones are appended; e.g. 2 held and 1 parsed keeps both, with the
			// parsed one updated.
			if( modules.size() < updated_modules.size() )
			{
				modules.clear();
				modules = updated_modules;
			}
			else
			{
				for ( ModuleJPML updatedModule : updated_modules )
				{
					boolean isNewModule = true; 
					for ( ModuleJPML oldModule : modules )
					{
						if ( oldModule.getName().equals(updatedModule.getName()) )
						{
							oldModule.copyFrom(updatedModule);
							isNewModule = false;
						}
					}
					if( isNewModule )
						modules.add(updatedModule);
				}
			}
		}
	}

	public static boolean HasTemplate(String content)
	{
		return false;
	}

	public List<ModuleJPML> getModules()
	{
		return modules;
	}

	public ModuleJPML getHeader()
	{
		return moduleHeader;
	}

	/**
	 * Takes the largest coord[0] + coord[2] among framed modules; frames {10,0,100,50} and
	 * {0,0,80,50} give 110. Returns 0 when no module has a frame, and needs modules set by parse
	 * or setModules.
	 */
	public float getMaxWidth()
	{
		float max = 0;
		for ( ModuleJPML module : modules )
		{
			float[] coord = module.getFrameCoordinates();
			if ( coord != null )
			{
				float newWidth = coord[0] + coord[2];
				if ( newWidth > max )
				{
					max = newWidth;
				}
			}
		}
		return max;
	}

	/**
	 * Same scan over coord[1] + coord[3]; a frame {0,20,100,50} gives 70.
	 */
	public float getMaxHeight()
	{
		float max = 0;
		for ( ModuleJPML module : modules )
		{
			float[] coord = module.getFrameCoordinates();
			if ( coord != null )
			{
				float newHeight = coord[1] + coord[3];
				if ( newHeight > max )
				{
					max = newHeight;
				}
			}
		}
		return max;
	}

	public void setModules(List<ModuleJPML> modules)
	{
		this.modules = modules;
	}
}
