package com.talbetia.carrier.model
