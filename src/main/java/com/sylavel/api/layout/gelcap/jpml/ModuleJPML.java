/*
 * Parses one module block, from its '#' to its closing brace, into styling fields. The name comes
 * first, then an optional frame, options, border and dropshadow widths and colors, text color,
 * font name and size, line height and text alignment. Each key is found by substring search over
 * the whole block, and its value is read with StringUtil.getNextComa. Layout id, title id and
 * article data are not parsed; they arrive through setters or setArticle. copyFrom layers one
 * parsed module's set values over another's.
 */
package com.sylavel.api.layout.gelcap.jpml;

import android.graphics.Color;
import android.view.Gravity;

import com.sylavel.api.layout.gelcap.ModuleMapper;

import java.io.Serializable;
import java.util.Map;

public class ModuleJPML extends JPMLParser implements Serializable
{
	/**
	 * Set only when BorderWidthJPML.hasBorderWidth finds its default tag; when non-null it takes
	 * precedence over dropshadow_width in getBorderCoordinates and getBorderColor.
	 */
	protected BorderWidthJPML border_width;
	protected BorderWidthJPML dropshadow_width;
	protected FrameJPML frame;

	/**
	 * Colors and the text values below stay 0 when their key is absent or cannot be parsed, and
	 * copyFrom treats 0 as unset, so a parsed value of 0 never overrides another module.
	 */
	protected int borderColor;
	protected int dropshadowColor;
	protected int color;

	protected int fontSize;
	protected int lineHeight;
	protected int textAlignGravity;

	protected String fontName;

	protected Map<String, Object> options;

	// Helper
	private int layoutId;
	/**
	 * Never read from the text; only setTitleId and copyFrom change it.
	 */
	private int titleId;

	protected String articleId;
	protected String module;
	protected String name;
	protected String url;

	public ModuleJPML(String content, JPMLRequirements req)
	{
		super(content, req);
	}

	/**
	 * Needs a ':' after the first '#', because the name substring runs outside the try and a
	 * missing colon throws to the caller; e.g. "#photo box:{frame:...}" gives the name "photobox"
	 * once spaces are removed.
	 */
	@Override protected void parse()
	{
		if ( this.stringToParse != null )
		{
			int positionModule = this.stringToParse.indexOf("#");
			int positionColon = this.stringToParse.indexOf(":");
			this.name = this.stringToParse.substring(positionModule + 1, positionColon);
			this.name = this.name.replaceAll(" ", "");

			if ( FrameJPML.hasFrame(this.stringToParse) )
			{
				String frameString = FrameJPML.extract(this.stringToParse);
				this.frame = new FrameJPML(frameString, requirements);
			}

			// The outer catch makes a failure in options, widths or text-align skip every key
			// after it, while the inner catches below skip only a bad color or number and let
			// parsing continue.
			try
			{
				// Option Extraction
				if ( OptionsJPML.hasOptions(this.stringToParse) )
				{
					String optionsString = OptionsJPML.extract(this.stringToParse);
					OptionsJPML options = new OptionsJPML(optionsString, requirements);
					this.options = options.getOptions();
				}
				// BORDER WIDTH
				if ( BorderWidthJPML.hasBorderWidth(this.stringToParse) )
				{
					String borderString = BorderWidthJPML.extract(this.stringToParse);
					this.border_width = new BorderWidthJPML(borderString, requirements);
				}

				// DROPSHADOW WIDTH
				if ( BorderWidthJPML.hasBorderWidth(this.stringToParse, "dropshadow-width:") )
				{
					String borderString = BorderWidthJPML.extract(this.stringToParse, "dropshadow-width:");
					this.dropshadow_width = new BorderWidthJPML(borderString, requirements);
				}

				// BORDER COLOR
				if ( this.stringToParse.contains("border-color:") )
				{
					try
					{
						// With false, getNextComa stops at the first comma or any bracket, so
						// "border-color:#ff0000,font-size:12" yields "#ff0000"; a value parseColor
						// rejects leaves borderColor unchanged.
						borderColor = Color.parseColor(StringUtil.getNextComa(this.stringToParse, "border-color:", false));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
					}
				}

				// DROPSHADOW COLOR
				if ( this.stringToParse.contains("dropshadow-color:") )
				{
					try
					{
						dropshadowColor = Color.parseColor(StringUtil.getNextComa(this.stringToParse, "dropshadow-color:", false));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
					}
				}

				// COLOR
				if ( this.stringToParse.contains(",color:") )
				{
					// The leading comma keeps "border-color:" and "dropshadow-color:" from filling
					// this field, so a color given as the first key right after the module's '{'
					// is not found.
					try
					{
						color = Color.parseColor(StringUtil.getNextComa(this.stringToParse, ",color:", false));
					}
					catch ( Exception e )
					{
						e.printStackTrace();
					}
				}

				// FONT NAME
				if ( this.stringToParse.contains("font-name:") )
				{
					fontName = StringUtil.getNextComa(this.stringToParse, "font-name:", false);
				}

				// FONT SIZE
				if ( this.stringToParse.contains("font-size:") )
				{
					String res = StringUtil.getNextComa(this.stringToParse, "font-size:", false);
					if ( res != null )
						try
						{
							// A non-integer such as "12.5" makes Integer.valueOf throw
							// NumberFormatException, which is caught here, and fontSize keeps its
							// previous value.
							fontSize = Integer.valueOf(res);
						}
						catch ( Exception e )
						{
							e.printStackTrace();
						}
				}

				// LINE HEIGHT
				if ( this.stringToParse.contains("line-height:") )
				{
					String res = StringUtil.getNextComa(this.stringToParse, "line-height:", false);
					if ( res != null )
						try
						{
							lineHeight = Integer.valueOf(res);
						}
						catch ( Exception e )
						{
							e.printStackTrace();
						}
				}

				// ALIGN GRAVITY
				if ( this.stringToParse.contains("text-align:") )
				{
					String res = StringUtil.getNextComa(this.stringToParse, "text-align:", false);
					// With CENTER as the only constant and as the fallback in getFromString, every
					// text-align value ends up with CENTER's gravity.
					textAlignGravity = TextAlign.getFromString(res).getGravity();
				}
			}
			// EXCEPTIONS
			catch ( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only the first 17 characters are checked, so "#a:{}" gives true while a string whose first
	 * '#' is at index 20 gives false; null gives false.
	 */
	public static boolean hasModule(String content)
	{
		if ( content != null )
		{
			String start = content.substring(0, Math.min(17, content.length()));
			return start.contains("#");
		}
		return false;
	}

	/**
	 * Returns the frame's own array, so a caller that changes it changes this module.
	 */
	public float[] getFrameCoordinates()
	{
		if ( frame != null )
			return frame.coordinates;
		return null;
	}

	public String getName()
	{
		return name;
	}

	public int getLayoutID()
	{
		return layoutId;
	}

	/**
	 * Looks up the ModuleMapper by the layout name set through setArticle or copyFrom and returns
	 * its portrait layout.
	 */
	public int getLayout()
	{
		return ModuleMapper.getModuleMapper(module).getPortraitLayout();
	}

	public String getLayoutName()
	{
		return this.module;
	}

	public void setLayoutID(int layoutId)
	{
		this.layoutId = layoutId;
	}

	/**
	 * getLayout and getLayoutName depend on the module name stored here.
	 */
	public void setArticle(ArticleData data)
	{
		articleId = data.href;
		module = data.moduleFileNameSectionView;
		url = data.url;
	}

	public String getArticleId()
	{
		return articleId;
	}

	public boolean hasBorder()
	{
		return border_width != null || dropshadow_width != null;
	}

	public float[] getBorderCoordinates()
	{
		if ( border_width != null )
			return border_width.coordinates;
		if ( dropshadow_width != null )
			return dropshadow_width.coordinates;
		return null;
	}

	/**
	 * Returns the color that belongs to whichever width getBorderCoordinates uses, and black when
	 * no width was parsed, even if a color key was present.
	 */
	public int getBorderColor()
	{
		if ( border_width != null )
			return borderColor;
		if ( dropshadow_width != null )
			return dropshadowColor;
		return Color.BLACK;
	}

	public int getColor()
	{
		return color;
	}

	public int getTextSize()
	{
		return fontSize;
	}

	public int getTextGravity()
	{
		return textAlignGravity;
	}

	public boolean hasFrame()
	{
		return frame != null;
	}

	public void setTitleId(int id)
	{
		this.titleId = id;
	}

	public int getTitleID()
	{
		return this.titleId;
	}

	public String getModule()
	{
		return module;
	}

	public Map<String, Object> getOptions()
	{
		return options;
	}

	/**
	 * Copies every value the argument has set onto this instance and returns this; zero ints and
	 * null references count as unset. The name is not copied. Options are merged key by key, with
	 * the argument's entries winning. When this module has no map yet, it takes the argument's map
	 * object itself, so both modules then share it.
	 */
	public ModuleJPML copyFrom(ModuleJPML module)
	{
		if ( module.frame != null )
			frame = module.frame;

		if ( module.borderColor != 0 )
			borderColor = module.borderColor;

		if ( module.border_width != null )
			border_width = module.border_width;

		if ( module.dropshadowColor != 0 )
			dropshadowColor = module.dropshadowColor;

		if ( module.dropshadow_width != null )
			dropshadow_width = module.dropshadow_width;

		if ( module.color != 0 )
			color = module.color;

		if ( module.options != null )
		{
			if ( options == null )
				options = module.options;
			else
			{
				for ( String key : module.options.keySet() )
					options.put(key, module.options.get(key));
			}
		}

		if ( module.fontSize != 0 )
			fontSize = module.fontSize;
		if ( module.lineHeight != 0 )
			lineHeight = module.lineHeight;
		if ( module.textAlignGravity != 0 )
			textAlignGravity = module.textAlignGravity;

		if ( module.layoutId != 0 )
			layoutId = module.layoutId;
		if ( module.titleId != 0 )
			titleId = module.titleId;

		if ( module.color != 0 )
			color = module.color;
		if ( module.fontName != null )
			fontName = module.fontName;

		if ( module.articleId != null )
			articleId = module.articleId;

		if ( module.module != null )
			this.module = module.module;
		if ( module.url != null )
			url = module.url;

		return this;
	}

	/**
	 * Maps a text-align word to an Android Gravity value; getFromString matches with equals, so
	 * the comparison is case-sensitive and null falls back to CENTER.
	 */
	public enum TextAlign implements Serializable
	{
		CENTER("center", Gravity.CENTER_HORIZONTAL);

		private final String alignText;
		private final int gravity;

		TextAlign(String alignText, int gravity)
		{
			this.alignText = alignText;
			this.gravity = Gravity.CENTER_HORIZONTAL;
		}

		public final int getGravity()
		{
			return gravity;
		}

		/**
		 * Find the corresponding TextAlign for the given text align. Will return CENTER if no TextAlign matches the given text align.
		 * 
		 * @param lineHeight
		 *           , the text align value to compare with 'alignText'.
		 * @return the matching TextAlign, or CENTER.
		 */
		public static TextAlign getFromString(String lineHeight)
		{
			TextAlign align = CENTER;
			for ( TextAlign text : TextAlign.values() )
			{

				if ( text.alignText.equals(lineHeight) )
				{
					align = text;
					break;
				}
			}

			return align;
		}
	}
}
