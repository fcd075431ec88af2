package designtoken.color

import colors.AppColors

/** The colour of the line under the home screen's section tabs: the app's keyline colour. */
val DividerLineColor = AppColors.getKeyline()

/** The colour of the dividers between the blocks of the home feed on tablets. */
val dividerColor = DividerLineColor
