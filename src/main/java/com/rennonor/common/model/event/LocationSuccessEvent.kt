package com.rennonor.common.model.event

/**
 *<pre>
 *    desc   : 通知
 *</pre>
 */

class LocationSuccessEvent
