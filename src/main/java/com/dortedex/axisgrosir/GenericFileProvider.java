package com.dortedex.axisgrosir;

import androidx.core.content.FileProvider;

/**
 * Adds no members; all behaviour comes from the superclass FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
