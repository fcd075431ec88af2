/*
 * Debug article-lookup entry in its own category; every instance shares one fixed id unless
 * another is passed.
 */
package com.sylavel.taus.common.data.settings

data class DebugSearchArticleByIdPreferenceImpl(
    override val title: String,
    override val subtitle: String?,
    override val category: SettingCategory = SettingCategory.DebugSearchArticle,
    override val id: String = "Search Article By CapiId"
) : DebugSearchArticlePreference
