package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Agency

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * This class is the NEXT part of the
 * entire process of seeding the agencies
 * table. The first is to check to see if
 * it needs to be seeded. That happens in
 * the [SeedAgenciesFunction]. (I.e., it
 * determines whether the insert function
 * needs to be called and chooses a message
 * if it doesn't.) Second, this class receives
 * the list of agencies from the API and
 * passes that list to the call to insert it
 * into the database.
 *
 * @property seeder is the instance of
 * [SeedAgenciesFunction] that initiated
 * this chain of callbacks.
 */
class SeedAgenciesInsertFunction(private val seeder: SeedAgenciesFunction)
    : Function<List<Agency>, Flowable<String>> {

    /**
     * In this function, we will take the list of [Agency]s
     * from our request and pass them to the [Flowable] which
     * will insert them into the database.
     */
    override fun apply(agencies: List<Agency>): Flowable<String> {
        // call the insert method to add agencies to database table
        // and return the status message
        return seeder.manager.mDbHelper.insertAgenciesDb(agencies)
                .subscribeOn(seeder.manager.schedulerProvider.io())
                .delay(500L, TimeUnit.MILLISECONDS)
    }
}
