package com.cybemex.ar.athome.utils
