// Stand-in for the Google Maps SDK's GoogleMapOptions: a plain class; no option is read here.
package com.google.android.gms.maps;

public final class GoogleMapOptions
{
}
