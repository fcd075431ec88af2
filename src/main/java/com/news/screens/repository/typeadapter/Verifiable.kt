package com.news.screens.repository.typeadapter

/**
 * Marks a parsed model whose fields VerifyTypeAdapterFactory checks after reading (its generated
 * *_Verifier classes run the field validators on it).
 */
interface Verifiable
