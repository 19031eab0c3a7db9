/*
 * Holds an ordered run of string fragments in a public static array; this class neither joins nor
 * reads them, and because the array is public, any caller can reassign its elements.
 */
package com.dormenex.langslib.powerword;

/**
 * 分段存储的字串
 */
public class StringSegments {
    public static final String[] segments = {
            "MII1BIj8ANBhgkqphkiQG9wZ0BACQEFXAAOQCAQK8AM",
            "pIIBVCgKVCAQAEArL0u5Nrs5XwmzBSh6EY7u0Fz1rx", "hCZDj/iONIHJN5RSRT3zqyUJ1nNvSABknMQS5akhMs",
            "dfsd1Puxy53mi4gZKuPBRMxwNZrrRgyrIPvpBDrbXm+", "BjOvQ1WTvtmceKoIG+/Ci0z4FyjZsX8vT99DDCKWpz+",
            "7sVkQAA364PR4yC0H6/QrOw6ZaDVDTDIVFlG9UTSHl", "OFJzjh+49k0sOI03ntMsmX23lk4jIcqqy/UXqa28s/",
            "55kFprR5UTI631Nlsb0/j9tpvQyO7cXI39EBgWmpD8l", "rxs9cCbTWNA8Mx3O0mLhGJYAMHa1CUX7Mwf6mmwg32x",
            "9svi3zfmLwTKwgEB3nHaN6g0REbILpoYGNvTVf+Ryq", "tCagFLCI8K5t0RixYO74JkpY5QaaNvvbcyCpwoT2jb",
            "UZ1wV1QKfM6L4Z2Z852NiLNmn3xyCp82+d/M0cOneC8", "DQIeDAQTAB"
    };
}
