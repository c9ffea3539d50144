package com.cybemex.geofencing.smart.activity.fragment;
