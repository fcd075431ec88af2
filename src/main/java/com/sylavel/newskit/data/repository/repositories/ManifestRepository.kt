/*
 * Marks a repository typed to Manifest, adding no members of its own.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Manifest

interface ManifestRepository : Repository<Manifest>
