// Stand-in for Universal Image Loader's MD5 disk-cache file names under a short name: the served Md5FileNameGenerator.
package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c_2 extends Md5FileNameGenerator {
}
