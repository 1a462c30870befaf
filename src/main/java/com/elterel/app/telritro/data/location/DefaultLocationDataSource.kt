/*
 * Injectable implementation of LocationDataSource; its body is empty and it has no members.
 */
package com.elterel.app.telritro.data.location

import javax.inject.Inject

class DefaultLocationDataSource @Inject constructor() : LocationDataSource
