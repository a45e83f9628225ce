package com.dortedex.axisgrosir.utils;

import d.c.a.q.a;

/**
 * Declares no members; all behaviour is inherited from the superclass.
 */
public final class AppGlideModule extends a {
}
