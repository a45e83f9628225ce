package com.dortedex.axisgrosir;

import g1.i.c.b;

/**
 * Adds no members; all behaviour comes from the superclass b.
 */
public class GenericFileProvider extends b {
}
