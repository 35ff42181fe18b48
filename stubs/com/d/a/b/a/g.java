// Stand-in for Universal Image Loader's QueueProcessingType under a short name; mapped onto it by name.
package com.d.a.b.a;

public enum g {
    FIFO, LIFO
}
