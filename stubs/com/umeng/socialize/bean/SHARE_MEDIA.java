// Stand-in for Umeng's social SDK, which no registry here serves: the platforms a share panel can offer.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA, QZONE, WEIXIN, RENREN, DOUBAN
}
