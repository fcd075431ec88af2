/*
 * Keeps sample layout templates as static string constants, plus one static method that turns
 * template text and a JPMLRequirements object into a TemplateJPML. Each template describes named
 * blocks such as #b1, #deco or #p1. Each block has four-number frame arrays, border settings and
 * an options map. These values are wrapped in if/then/else objects and $switch lists keyed on
 * names like portrait, landscape, widescreen and scale.large. parse reads only its two arguments,
 * so a caller picks a constant, or any other template text, and passes it in; parse depends on no
 * stored state.
 */
package com.sylavel.api.layout.gelcap.jpml;

/**
 * The template constants share one notation that is not standard JSON: keys and text values are
 * unquoted, colors are bare text such as #e5e4da, numbers may start with a dot as in .95, and
 * condition references start with '='. A template opens either with an if/then/else object or with
 * a $switch list whose entries carry an if and a then but no else. Conditions also nest inside
 * single values, as in byline. jsonTestSECTION_fancy_8_oz_templates sets a block's height to 50
 * through an if/equals test between that block's article subsection and the previous block's
 * subsection.
 */
public class JpmlToJson {

    /**
     * Built by concatenation without newline characters, so the whole template is a single line of
     * text. The top level chooses between a portrait branch and an else branch. In each branch,
     * #b1, #b2, #b3 and #deco take their frame from a $switch between widescreen and scale.large,
     * while #editorspicks and #p1 to #p4 use fixed frames. In portrait, #editorspicks starts at x
     * 588 and the picks sit at x 592 (588 + 4), stacked at y 75, 273, 471 and 669. Each step is
     * 198, the last value of every pick frame. The else branch repeats this with a step of 134:
     * 75, 209, 343, 477.
     */
    public static String jsonTestDecoEditorPicks = 
"{" +
"        if: =portrait, then: {" +
"            #b1: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [4, 0, 580, 180]}," +
"                    {if: =scale.large, then: [4, 0, 580, 216]}" +
"                ]}," +
"                border-width: [0, 0, 1, 0]," +
"                border-color: #e5e4da," +
"                options:{large_headline:true, byline:{if: =scale.small, then:true, else:false}, static_columns:true}" +
"            }," +
"            #deco: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [12, 208, 567, 331]}," +
"                    {if: =scale.large, then: [12, 220, 562, 450]}" +
"                ]}," +
"                options:{small_headline:true, picks_width:562, picks_height:316, picks_scale:1, picks_leftpadding: 10}" +
"            }," +
"            #b2: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [4, 541, 270, 255]}," +
"                    {if: =scale.large, then: [4, 669, 288, 204]}" +
"                ]}," +
"                options:{small_headline:true, bottom:true, no_indent:true}" +
"            }," +
"            #b3: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [296, 541, 288, 255]}," +
"                    {if: =scale.large, then: [296, 669, 288, 204]}" +
"                ]}," +
"                options:{small_headline:true, bottom:true, no_indent:true}" +
"            }," +
"            #editorspicks: {" +
"                frame: [588, 4, 174, 861]," +
"                border-width: [ 5, 1, 1, 1 ]," +
"                border-color: #e5e4da," +
"                color: #909075," +
"                font-name: TimesNewRomanPSMT," +
"                font-size: 24," +
"                line-height:24," +
"                text-align: center" +
"            }," +
"            #picksheadline: {" +
"                padding: [6, 0, 10, 0]" +
"            }," +
"            #p1: {" +
"                frame: [592, 75, 168, 198]" +
"            }," +
"            #p2: {" +
"                frame: [592, 273, 168, 198]" +
"            }," +
"            #p3: {" +
"                frame: [592, 471, 168, 198]" +
"            }," +
"            #p4: {" +
"                frame: [592, 669, 168, 198]" +
"            }" +
"        }, else: {" +
"            #b1: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [4, 0, 280, 508]}," +
"                    {if: =scale.large, then: [4, 0, 836, 166]}" +
"                ]}," +
"                options:{large_headline:true, no_border:true, byline:{if: =scale.small, then:true, else:false}, static_columns:false}," +
"                border-width: [ 0, 0, 1, 0 ]," +
"                border-color: #e5e4da" +
"            }," +
"            #deco: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [12, 205, 327, 338]}," +
"                    {if: =scale.large, then: [12, 174, 539, 448]}" +
"                ]}," +
"                options:{small_headline:true, no_border:true, picks_width:567, picks_height:318, picks_scale: .95, picks_leftpadding: 10}" +
"            }," +
"            #b2: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [564, 0, 327, 175]}," +
"                    {if: =scale.large, then: [564, 174, 276, 218]}" +
"                ]}," +
"                options:{small_headline:true, no_indent:true, no_border: true}" +
"            }," +
"            #b3: {" +
"                frame: {$switch: [" +
"                    {if: =widescreen, then: [564, 38, 190, 500]}," +
"                    {if: =scale.large, then: [564, 398, 276, 218]}" +
"                ]}," +
"                options: {small_headline:true, no_indent:true}" +
"            }," +
"            #editorspicks: {" +
"                frame: [844, 4, 174, 605]," +
"                border-width: [ 5, 1, 1, 1 ]," +
"                border-color: #e5e4da," +
"                color: #909075," +
"                font-name: TimesNewRomanPSMT," +
"                font-size: 24," +
"                line-height:24," +
"                text-align: center" +
"            }," +
"            #picksheadline: {" +
"                padding: [6, 0, 10, 0]" +
"            }," +
"            #p1: {" +
"                frame: [848, 75, 168, 134]" +
"            }," +
"            #p2: {" +
"                frame: [848, 209, 168, 134]" +
"            }," +
"            #p3: {" +
"                frame: [848, 343, 168, 134]" +
"            }," +
"            #p4: {" +
"                frame: [848, 477, 168, 134]" +
"            }" +
"        }" +
"    }";

    /**
     * Also single-line text. Unlike the other templates, the top level is a $switch with three
     * entries: scale.phone, portrait and landscape. The phone entry only sets height 50 on all
     * sixteen blocks. The portrait entry lays out a three-column grid at x 20, 275 and 530 (step
     * 255), with rows at y 0, 175, 350, 525 and 700, each row advancing by the 175 in the last
     * frame value. #b15 and #b16 share the last cell: 700 + 80 = 780, where #b16 starts with
     * height 87. The landscape entry uses four columns at step 256 and rows at step 155, and sets
     * no_border on every block in its last row.
     */
    public static String jsonTest_type16  = 
"{$switch: [" +
"{if: =scale.phone, then: {" +
"        #b1: { height:  50 }," +
"        #b2: { height:  50 }," +
"        #b3: { height:  50 }," +
"        #b4: { height:  50 }," +
"        #b5: { height:  50 }," +
"        #b6: { height:  50 }," +
"        #b7: { height:  50 }," +
"        #b8: { height:  50 }," +
"        #b9: { height:  50 }," +
"        #b10: { height:  50 }," +
"        #b11: { height:  50 }," +
"        #b12: { height:  50 }," +
"        #b13: { height:  50 }," +
"        #b14: { height:  50 }," +
"        #b15: { height:  50 }," +
"        #b16: { height:  50 }" +
"        }}," +
"        {if: =portrait, then: {" +
"            #b1 : { frame: [20, 0, 215, 175] }," +
"            #b2: { frame: [275, 0, 215, 175] }," +
"            #b3 : { frame: [530, 0, 215, 175] }," +
"            #b4 : { frame: [20, 175, 215, 175] }," +
"            #b5 : { frame: [275, 175, 215, 175] }," +
"#b6 : { frame: [530, 175, 215, 175] }," +
"#b7 : { frame: [20, 350, 215, 175] }," +
"#b8 : { frame: [275, 350, 215, 175] }," +
"#b9 : { frame: [530, 350, 215, 175] }," +
"#b10 : { frame: [20, 525, 215, 175] }," +
"            #b11: { frame: [275, 525, 215, 175] }," +
"            #b12: { frame: [530, 525, 215, 175] }," +
"#b13 : { frame: [20, 700, 215, 175], options:{ no_border: true } }," +
"#b14 : { frame: [275, 700, 215, 175], options:{ no_border: true } }," +
"            #b15: { frame: [530, 700, 215, 80] }," +
"            #b16: { frame: [530, 780, 215, 87], options:{ no_border: true } }" +
"        }}," +
"{if: =landscape, then: {" +
"            #b1 : { frame: [20, 0, 215, 155] }," +
"            #b2 : { frame: [276, 0, 215, 155] }," +
"                    #b3 : { frame: [532, 0, 215, 155] }," +
"                    #b4 : { frame: [788, 0, 215, 155] }," +
"            #b5 : { frame: [20, 155, 215, 155] }," +
"#b6 : { frame: [276, 155, 215, 155] }," +
"#b7 : { frame: [532, 155, 215, 155] }," +
"#b8 : { frame: [788, 155, 215, 155] }," +
"            #b9 : { frame: [20, 310, 215, 155] }," +
"            #b10 : { frame: [276, 310, 215, 155] }," +
"            #b11: { frame: [532, 310, 215, 155] }," +
"            #b12: { frame: [788, 310, 215, 155] }," +
"#b13 : { frame: [20, 465, 215, 155], options:{ no_border: true } }," +
"#b14 : { frame: [276, 465, 215, 155], options:{ no_border: true } }," +
"            #b15: { frame: [532, 465, 215, 155], options:{ no_border: true } }," +
"            #b16: { frame: [788, 465, 215, 155], options:{ no_border: true } }" +
"        }}]" +
"    }";
        
 
//section_1largedeco_3_story
    public static String jsonTestSECTION_1largedeco_3_story = 
"{\n" +
"\t\tif: =portrait, then: {\n" +
"\t\t\t#deco:\t{ \n" +
"\t\t\t\tborder-width:[0, 0, 1, 0],\n" +
"                border-color:#e5e4da,\n" +
"\t\t\t\tframe: [12, 0, 744, 619],\n" +
"                options:{large_headline:true, no_border:true, picks_width:650, picks_height:366, picks_scale: 1.144, picks_columns:2, picks_leftpadding: 22}\n" +
"\t\t\t},\t\t\n" +
"\t\t\t#b1: {\n" +
"\t\t\t\t\tframe:[4, 620, 250, 250],\n" +
"\t\t\t\t\tborder-width:[0, 0, 0, 0],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t},\n" +
"\t\t\t#b2: {\n" +
"\t\t\t\t\tframe:[257, 620, 250, 250],\n" +
"\t\t\t\t\tborder-width:[0, 0, 0, 1],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t},\n" +
"\t\t\t#b3: {\n" +
"\t\t\t\t\tframe:[512, 620, 250, 250],\n" +
"\t\t\t\t\tborder-width:[0, 0, 0, 1],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t}\n" +
"\t\t}, else: {\n" +
"\t\t\t#deco:\t{ \n" +
"\t\t\t\tborder-width:[0, 0, 0, 0],\n" +
"\t\t\t\tframe: [12, 0, 744, 620],\n" +
"                options:{large_headline:true, no_border:true, picks_width:650, picks_height:366, picks_scale: 1.142, picks_columns:2, picks_leftpadding: 22}\n" +
"\t\t\t},\n" +
"\t\t\t#b1:\t{ \n" +
"\t\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [768, 0, 255, 206]}\n" +
"\t\t\t\t\t]},\n" +
"\t\t\t\t\tborder-width:[0, 1, 1, 1],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t\t\t \n" +
"\t\t\t},\n" +
"\t\t\t#b2:\t{ \n" +
"\t\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [768, 206.5, 255, 206]}\n" +
"\t\t\t\t\t]},\n" +
"\t\t\t\t\tborder-width:[1, 1, 1, 1],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t},\t\t\t\n" +
"\t\t\t#b3:\t{ \n" +
"\t\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [768, 414.5, 255, 206]}\n" +
"\t\t\t\t\t]},\n" +
"\t\t\t\t\tborder-width:[1, 1, 1, 1],\n" +
"\t\t\t\t\tborder-color:#e5e4da\n" +
"\t\t\t}\n" +
"\t\t}\n" +
"\t}";

	
//section_3stories_1decos_and_2editors_pick
    public static String jsonTestSECTION_3story_1deco_2editorspicks = 
"{\n" +
"        if: =portrait, then: {\n" +
"            #b1: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [4, 0, 580, 180]},\n" +
"                    {if: =scale.large, then: [4, 0, 580, 235]}\n" +
"                ]},\n" +
"                options:{large_headline:true, no_border:true, byline:{if: =scale.small, then:true, else:false}, static_columns:true}\n" +
"            },\n" +
"            #deco: {\n" +
"                frame: {$switch: [\n" +
"                {if: =widescreen, then: [4, 208, 567, 331]},\n" +
"                {if: =scale.large, then: [4, 233, 581, 420]}\n" +
"                ]},\n" +
"                options:{normal_headline:true, picks_width:564, picks_height:317}\n" +
"            },\n" +
"            #b2: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [4, 541, 288, 255]},\n" +
"                    {if: =scale.large, then: [4, 653, 288, 224]}\n" +
"                ]},\n" +
"                options:{small_headline:true, bottom:true, no_indent:true}\n" +
"            },\n" +
"            #b3: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [296, 541, 288, 255]},\n" +
"                    {if: =scale.large, then: [296, 653, 288, 224]}\n" +
"                ]},\n" +
"                options:{small_headline:true, bottom:true, no_indent:true}\n" +
"            },\n" +
"            #editorspicks: {\n" +
"                frame: [588, 4, 174, 861],\n" +
"                border-width: [ 5, 1, 1, 1 ],\n" +
"                border-color: #e5e4da,\n" +
"                color: #909075,\n" +
"                font-name: TimesNewRomanPSMT,\n" +
"                font-size: 24,\n" +
"                line-height:24,\n" +
"                text-align: center\n" +
"            },\n" +
"            #picksheadline: {\n" +
"                padding: [6, 0, 10, 0]\n" +
"            },\n" +
"            #p1: {\n" +
"                frame: [592, 75, 168, 395],\n" +
"                options:{thumb:true}\n" +
"            },\n" +
"            #p2: {\n" +
"                frame: [592, 470, 168, 396],\n" +
"                options:{thumb:true}\n" +
"            }\n" +
"        }, else: {\n" +
"            #b1: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [4, 0, 280, 508]},\n" +
"                    {if: =scale.large, then: [4, 0, 836, 182]}\n" +
"                ]},\n" +
"                options:{large_headline:true, no_border:true, byline:{if: =scale.small, then:true, else:false}, static_columns:false},\n" +
"                border-width: [ 0, 0, 1, 0 ],\n" +
"                border-color: #e5e4da\n" +
"            },\n" +
"            #deco: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [4, 205, 327, 338]},\n" +
"                    {if: =scale.large, then: [4, 183, 556, 442]}\n" +
"                ]},\n" +
"                options:{normal_headline:true, no_border:true, picks_width:540, picks_height:304}\n" +
"            },\n" +
"            #b2: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [564, 0, 327, 175]},\n" +
"                    {if: =scale.large, then: [564, 183, 276, 218]}\n" +
"                ]},\n" +
"                options:{small_headline:true, no_indent:true, no_border: true}\n" +
"            },\n" +
"            #b3: {\n" +
"                frame: {$switch: [\n" +
"                    {if: =widescreen, then: [834, 38, 190, 500]},\n" +
"                    {if: =scale.large, then: [564, 398, 276, 218]}\n" +
"                ]},\n" +
"                options: {small_headline:true, no_indent:true}\n" +
"            },\n" +
"            #editorspicks: {\n" +
"                frame: [844, 4, 174, 605],\n" +
"                border-width: [ 5, 1, 1, 1 ],\n" +
"                border-color: #e5e4da,\n" +
"                color: #909075,\n" +
"                font-name: TimesNewRomanPSMT,\n" +
"                font-size: 24,\n" +
"                line-height:24,\n" +
"                text-align: center\n" +
"            },\n" +
"            #picksheadline: {\n" +
"                padding: [6, 0, 10, 0]\n" +
"            },\n" +
"            #p1: {\n" +
"                frame: [848, 75, 168, 268],\n" +
"                options:{thumb:true}\n" +
"            },\n" +
"            #p2: {\n" +
"                frame: [848, 343, 168, 268],\n" +
"                options:{thumb:true}\n" +
"            }\n" +
"        }\n" +
"    }";


    /**
     * The deco sits at the top of both branches, with the three story blocks below it and two
     * thumb picks beside them. In portrait with scale.large, #b1 starts at y 524 on the left,
     * while #b2 and #b3 stack at x 296: 524 + 170 = 694, and #b3 starts at 704. #p1 ends where #p2
     * begins (75 + 395 = 470). In the else branch with scale.large, the story blocks sit in one
     * row at x 4, 284 and 564 (step 280, width 276), at y 398, just under the deco's 0 + 388.
     * picks_columns is 2 in portrait and 1 in the else branch, which alone sets bottom_caption.
     */
    public static String jsonTestSECTION_1deco_3_story_2editor_picks = 
"{\n" +
"        if: =portrait, then: {\n" +
"        #deco: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [12, 0, 567, 331]},\n" +
"        {if: =scale.large, then: [12, 0, 562, 530]}\n" +
"        ]},\n" +
"        options:{large_headline:true, no_border:true, picks_width:650, picks_height:366, picks_scale: .86, picks_columns:2, picks_leftpadding: 22}\n" +
"        },\n" +
"        #b1: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [4, 500, 580, 180]},\n" +
"        {if: =scale.large, then: [4, 524, 280, 360]}\n" +
"        ]},\n" +
"        options:{small_headline:true, byline:{if: =scale.small, then:true, else:false}}\n" +
"        },\n" +
"        #b2: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [4, 541, 288, 255]},\n" +
"        {if: =scale.large, then: [296, 524, 288, 170]}\n" +
"        ]},\n" +
"        options:{small_headline:true, bottom:true, no_indent:true}\n" +
"        },\n" +
"        #b3: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [296, 541, 288, 255]},\n" +
"        {if: =scale.large, then: [296, 704, 288, 170]}\n" +
"        ]},\n" +
"        options:{small_headline:true, bottom:true, no_indent:true}\n" +
"        },\n" +
"        #editorspicks: {\n" +
"        frame: [588, 4, 174, 861],\n" +
"        border-width: [ 5, 1, 1, 1 ],\n" +
"        border-color: #e5e4da,\n" +
"        color: #909075,\n" +
"        font-name: TimesNewRomanPSMT,\n" +
"        font-size: 24,\n" +
"        line-height:24,\n" +
"        text-align: center\n" +
"        },\n" +
"        #picksheadline: {\n" +
"        padding: [6, 0, 10, 0]\n" +
"        },\n" +
"        #p1: {\n" +
"        frame: [592, 75, 168, 395],\n" +
"        options:{thumb:true}\n" +
"        },\n" +
"        #p2: {\n" +
"        frame: [592, 470, 168, 396],\n" +
"        options:{thumb:true}\n" +
"        }\n" +
"        }, else: {\n" +
"        #deco: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [12, 0, 820, 338]},\n" +
"        {if: =scale.large, then: [12, 0, 820, 388]}\n" +
"        ]},\n" +
"        options:{large_headline:true, no_border:true, picks_width:650, picks_height:366, picks_scale: .83, picks_columns:1, picks_leftpadding: 22, bottom_caption: true}\n" +
"        },\n" +
"        #b1: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [4, 434, 280, 508]},\n" +
"        {if: =scale.large, then: [4, 398, 276, 218]}\n" +
"        ]},\n" +
"        options:{small_headline:true, no_indent:true}\n" +
"        },\n" +
"        #b2: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [288, 0, 327, 175]},\n" +
"        {if: =scale.large, then: [284, 398, 276, 218]}\n" +
"        ]},\n" +
"        options:{small_headline:true, no_indent:true}\n" +
"        },\n" +
"        #b3: {\n" +
"        frame: {$switch: [\n" +
"        {if: =widescreen, then: [834, 38, 185, 500]},\n" +
"        {if: =scale.large, then: [564, 398, 276, 218]}\n" +
"        ]},\n" +
"        options: {small_headline:true, no_indent:true}\n" +
"        },\n" +
"        #editorspicks: {\n" +
"        frame: [844, 4, 174, 605],\n" +
"        border-width: [ 5, 1, 1, 1 ],\n" +
"        border-color: #e5e4da,\n" +
"        color: #909075,\n" +
"        font-name: TimesNewRomanPSMT,\n" +
"        font-size: 24,\n" +
"        line-height:24,\n" +
"        text-align: center\n" +
"        },\n" +
"        #picksheadline: {\n" +
"        padding: [6, 0, 10, 0]\n" +
"        },\n" +
"        #p1: {\n" +
"        frame: [848, 75, 168, 268],\n" +
"        options:{thumb:true}\n" +
"        },\n" +
"        #p2: {\n" +
"        frame: [848, 343, 168, 268],\n" +
"        options:{thumb:true}\n" +
"        }\n" +
"        }\n" +
"        }";


//section_fancy_8
public static String jsonTestSECTION_fancy_8_oz_templates = 
"{ $switch: [\n" +
"        {if: =scale.phone, then: {\n" +
"\t        #b2: {\n" +
"\t                    height: {if:=articles.b2.subsection, equals:=articles.b1.subsection, then: 50} \n" +
"\t        },\n" +
"\t        #b3: {\n" +
"\t                    height: {if:=articles.b3.subsection, equals:=articles.b2.subsection, then: 50} \n" +
"\t        },\n" +
"\t        #b4: {\n" +
"\t                    height: {if:=articles.b4.subsection, equals:=articles.b3.subsection, then: 50} \n" +
"\t        },\n" +
"\t        #b5: {\n" +
"\t                    height: {if:=articles.b5.subsection, equals:=articles.b4.subsection, then: 50} \n" +
"\t        },\n" +
"\t        #b6: {\n" +
"\t                    height: {if:=articles.b6.subsection, equals:=articles.b5.subsection, then: 50} \n" +
"\t        },\n" +
"\t        #b7: {\n" +
"\t                    height: {if:=articles.b7.subsection, equals:=articles.b6.subsection, then: 50} \n" +
"\t        }\n" +
"       }},\n" +
"        {if: =portrait, then: {\n" +
"            #b1 : { \n" +
" \t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [0, 0, 256, 349]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [0, 0, 256, 391]}\n" +
"\t\t\t\t\t]}\n" +
"\t\t\t},\n" +
"            #b2 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [0, 357, 256, 260]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [0, 396, 256, 241]}\n" +
"\t\t\t\t\t]}\n" +
"\t\t\t},\n" +
"            #b3 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [0, 617, 256, 259]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [0, 632, 256, 241]}\n" +
"\t\t\t\t\t]} \n" +
"\t\t\t},\n" +
"            #b4 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [256, 357, 256, 260]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [256, 396, 256, 241]}\n" +
"\t\t\t\t\t]} \n" +
"\t\t\t},\n" +
"            #b5 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [256, 617, 256, 259]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [256, 632, 256, 241]}\n" +
"\t\t\t\t\t]}\n" +
"\t\t\t},\n" +
"            #b6 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [512, 357, 256, 260]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [512, 396, 256, 241]}\n" +
"\t\t\t\t\t]} \n" +
"\t\t\t},\n" +
"            #b7 : { \n" +
"\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t{if: =widescreen, then: [512, 617, 256, 259]},\n" +
"\t\t\t\t\t\t{if: =scale.large, then: [512, 632, 256, 241]}\n" +
"\t\t\t\t\t]} \n" +
"\t\t\t},\n" +
"            #deco : { \n" +
"\t\t\t\t\t\tframe: {$switch: [\n" +
"\t\t\t\t\t\t\t{if: =widescreen, then: [264, 6, 491, 345]},\n" +
"\t\t\t\t\t\t\t{if: =scale.large, then: [264, 6, 491, 369]}\n" +
"\t\t\t\t\t\t]}\n" +
"\t\t\t}\n" +
"        }}, \n" +
"\t\t{if: =landscape, then: {\n" +
"\t        #b1 : { frame: [0, 0, 256, 391] },\n" +
"\t        #b2 : { frame: [0, 395, 256, 217]},\n" +
"\t        #b3 : { frame: [256, 0, 256, 197]},\n" +
"\t        #b4 : { frame: [256, 197, 256, 197]},\n" +
"\t        #b5 : { frame: [256, 395, 256, 217]},\n" +
"\t        #b6 : { frame: [512, 395, 256, 217]},\n" +
"            #b7 : { frame: [768, 395, 256, 217]},\n" +
"\t        #deco : { frame: [521, 6, 491, 369]}\n" +
"        }}\n" +
"    ]}";





	/**
	 * These three are instance fields, not static, so they can only be reached through a
	 * JpmlToJson object; parse is static and reads none of them. Their text matches tokens used in
	 * the templates above: "scale.large" follows the '=' in many frame conditions, and "landscape"
	 * names an entry in jsonTest_type16 and the fancy_8 template.
	 */
	String scaleLargeKey = "scale.large";
	String landscapeKey = "landscape";
	/**
	 * Matches the opening characters of jsonTest_type16 and of every nested frame value written as
	 * "frame: {$switch: [". Where "{$switch:" is used to find such spots, text with a space after
	 * the brace would not contain it.
	 */
	String switchPrefix = "{$switch:";

    /**
     * Static entry point that does nothing but hand both arguments to the TemplateJPML
     * constructor. No checking happens here, so how empty, null or malformed template text or a
     * null requirements object is handled depends entirely on that constructor. Any of the
     * constants above, or other text in the same notation, can be passed as p_jsonStr.
     */
    public static TemplateJPML parse(String p_jsonStr, JPMLRequirements requirements){

		// Each call creates a new TemplateJPML and keeps no reference to it, so two calls with the
		// same string return two distinct objects and nothing is cached between calls.
		return new TemplateJPML(p_jsonStr, requirements);

    }

}
