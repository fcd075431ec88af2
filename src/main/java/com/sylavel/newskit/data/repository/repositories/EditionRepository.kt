/*
 * Declares the edition repository contract as a Repository of Edition, with no extra members.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Edition

interface EditionRepository : Repository<Edition>
