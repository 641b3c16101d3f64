/*
 * Empty subclass of c.b.a.e.a_2, so all its behaviour comes from that superclass.
 */
package io.calvizo.rollroycehdwallpapers;

import c.b.a.e.a_2;

public class MyGlideApp extends a_2 {
}
