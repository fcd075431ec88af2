package com.sylavel.api.config.model.authors

/**
 * Root of authors.json.
 */
class Authors
